/*
 * Posts params to a path on the server, with results going to res.
 */
package com.mirorix.sj.RetrofitManager;

import java.util.Map;

public interface KTCSNetworkInterface {

    int sendRequests(String relativePath, Map<String, String> params, KTCSNetResponse res);
}
