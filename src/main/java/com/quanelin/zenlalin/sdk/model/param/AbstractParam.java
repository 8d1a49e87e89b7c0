/*
 * Base for the param models: it carries a custom field map and a final cleansingBody that
 * normalises a raw JSON section in place, then hands it to the subclass's cleansingSpecificGame.
 * Normalising lifts the nested custom object to the top level. It flattens keys accepted by
 * DataSuffix._A through SpecialString.arrayChainAnalyzier and drops empty-string values.
 */
package com.quanelin.zenlalin.sdk.model.param;

import com.alibaba.fastjson.JSONObject;
import com.quanelin.zenlalin.sdk.annotation.NotNull;
import com.quanelin.zenlalin.sdk.annotation.Nullable;
import com.quanelin.zenlalin.sdk.data.DataSuffix;
import com.quanelin.zenlalin.sdk.model.DataClean;
import com.quanelin.zenlalin.sdk.model.ModelConstant;
import com.quanelin.zenlalin.sdk.model.SpecialString;
import com.quanelin.zenlalin.sdk.tools.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @description: 抽象数据模型
 */
@SuppressWarnings("AlibabaAbstractClassShouldStartWithAbstract")
public abstract class AbstractParam implements DataClean.Param {

    /**
     * Starts as an immutable empty map, so getCustom returns a non-null map until the constructor
     * or custom(...) sets another value.
     */
    private Map<String, Object> custom = Collections.emptyMap();

    protected AbstractParam() {
    }

    protected AbstractParam(Map<String, Object> custom) {
        this.custom = custom;
    }

    /**
     * 获取数据模型的字段映射表
     *
     * @return 字段映射
     */
    public Map<String, Object> getCustom() {
        return custom;
    }

    /**
     * 模型数据放入字段映射表
     *
     * @param custom 字段映射
     * @return 模型自己啊
     */
    public AbstractParam custom(Map<String, Object> custom) {
        this.custom = custom;
        return this;
    }

    public final @NotNull JSONObject cleansingBody(@Nullable JSONObject body) throws Exception {
        // Null or empty input yields the shared constant, and callers such as EventUser test for
        // it by identity.
        if (body == null || body.isEmpty()) {
            return ModelConstant.EMPTY_JSON_OBJECT;
        }
        JSONObject custom = body.getJSONObject("custom");
        // Custom keys overwrite same-named top-level keys, and the custom key itself is removed
        // even when its object is empty.
        if (custom != null && !custom.isEmpty()) {
            body.putAll(custom);
        }
        body.remove("custom");

        // Flattened entries are gathered here and added after the loop, because adding to body
        // while its entry iterator is open would invalidate that iterator.
        Map<String, Object> chainFlatMap = new HashMap<>();
        Iterator<Map.Entry<String, Object>> iterator = body.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> next = iterator.next();
            String key = next.getKey();
            if (DataSuffix._A.iValidator(key)) {
                Object value = next.getValue();
                Preconditions.checkArgument(DataSuffix._A.iValidator(key, value), key + ":" + value + " iValidator false");
                chainFlatMap.putAll(SpecialString.arrayChainAnalyzier(key, body.getJSONArray(key)));
                iterator.remove();
            } else if ("".equals(body.get(key))) {
                iterator.remove();
            }
        }
        body.putAll(chainFlatMap);
        JSONObject jsonObject = cleansingSpecificGame(body);
        return jsonObject == null ? ModelConstant.EMPTY_JSON_OBJECT : jsonObject;
    }

    @NotNull
    abstract JSONObject cleansingSpecificGame(@NotNull JSONObject body) throws Exception;
}
