/*
 * Unit tests for the service models and base utilities: events built from param builders, MD5
 * signing and verifying, boolean word parsing, enum bit masks, and the MoreValidate range checks.
 * Two tests run main methods and read what they print through printedBy.
 */
package com.zenlalin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenlalin.service.job.model.ZenlalinMd5;
import com.zenlalin.service.job.model.em.Sex;
import com.zenlalin.service.job.model.event.EventCustom;
import com.zenlalin.service.job.model.event.EventRole;
import com.zenlalin.service.job.model.param.ParamData;
import com.zenlalin.service.job.model.param.ParamRole;
import com.zenlalin.service.job.model.param.ParamUser;
import com.zenlalin.service.tools.base.BooleanUtil;
import com.zenlalin.service.tools.base.EnumUtil;
import com.zenlalin.service.tools.base.MoreValidate;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.EnumSet;

public class ServiceModelTest {

    /**
     * Points System.out at an in-memory buffer while main runs and returns the captured text in
     * the platform charset; the finally block restores the old stream even when main throws, so
     * later tests still print normally.
     */
    private static String printedBy(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void eventsAndParamsBuildWithTheirDataNames() {
        ParamUser user = ParamUser.builder().user_id_s("42").sex_s(Sex.FEMALE).build();
        ParamRole role = ParamRole.builder().role_id_s("r1").level_i(3).build();
        EventRole event = EventRole.builderEventRole().param_user(user).param_role(role).build();
        assertEquals("event_role", event.dataName());
        assertEquals("param_user", user.dataName());
        // assertSame shows the event keeps the very ParamUser instance passed to its builder.
        assertSame(user, event.getParam_user());
        assertEquals("r1", ((ParamRole) event.getParam_role()).getRole_id_s());
        assertEquals(Sex.FEMALE, user.getSex_s());

        EventCustom custom = EventCustom.builderEventCustom().param_data(ParamData.builder().app_id_s("a").build()).build();
        assertEquals("event_custom", custom.dataName());
        assertEquals("a", ((ParamData) custom.getParam_data()).getApp_id_s());
        assertNull(custom.getParam_environment());
    }

    @Test
    public void md5EncryptsAndVerifies() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ZenlalinMd5.encrypt("a", "b", 'c'));
        String sign = ZenlalinMd5.encrypt("KEY", "ID", 1516620656);
        // The sign was made from the int 1516620656 but verifies against the string "1516620656",
        // so only each argument's text counts; one second later fails.
        assertTrue(ZenlalinMd5.verify(sign, "KEY", "ID", "1516620656"));
        assertFalse(ZenlalinMd5.verify(sign, "KEY", "ID", 1516620657));
        // Null input encrypts to the empty string, and verify answers false instead of throwing
        // when the sign or the values are null.
        assertEquals("", ZenlalinMd5.encrypt(null));
        assertFalse(ZenlalinMd5.verify("", null));
        assertFalse(ZenlalinMd5.verify(null, "KEY"));

        // main prints two lines: a sign over placeholder key, id and timestamp, then whether that
        // sign equals a fixed hex string; \R splits on any line break.
        String[] lines = printedBy(() -> ZenlalinMd5.main(new String[0])).trim().split("\\R");
        assertEquals(ZenlalinMd5.encrypt("YOUR_APP_KEY", "YOUR_APP_ID", "1516620656"), lines[0]);
        // The second line is compared with the test's own equals result, so this passes whichever
        // way the match goes.
        assertEquals(String.valueOf(lines[0].equals("923e37a376a2c658997b6fd9939ca3d8")), lines[1]);
    }

    @Test
    public void booleanUtilParsesGeneralWords() {
        assertTrue(BooleanUtil.parseGeneralString("yes"));
        assertFalse(BooleanUtil.parseGeneralString("off"));
        assertNull(BooleanUtil.parseGeneralString("maybe"));
        assertTrue(BooleanUtil.parseGeneralString(null, Boolean.TRUE));
        assertFalse(BooleanUtil.parseGeneralString("maybe", Boolean.FALSE));
        // toBoolean does not take the general words: "yes", which parseGeneralString accepts,
        // gives false here.
        assertFalse(BooleanUtil.toBoolean("yes"));
        assertNull(BooleanUtil.toBooleanObject(null));
        assertFalse(BooleanUtil.and(true, false));
        assertTrue(BooleanUtil.or(true, false));
        assertThrows(IllegalArgumentException.class, () -> BooleanUtil.and());
    }

    @Test
    public void enumUtilRoundTripsBitsAndNames() {
        // 5 is 1 + 4, one bit for each of the two constants, and processBits turns that mask back
        // into the same EnumSet.
        assertEquals(5L, EnumUtil.generateBits(Sex.class, Sex.MALE, Sex.UNKNOWN));
        assertEquals(EnumSet.of(Sex.MALE, Sex.UNKNOWN), EnumUtil.processBits(Sex.class, 5L));
        assertEquals(Sex.FEMALE, EnumUtil.fromString(Sex.class, EnumUtil.toString(Sex.FEMALE)));
        assertThrows(IllegalArgumentException.class, () -> EnumUtil.fromString(Sex.class, "OTHER"));
    }

    @Test
    public void moreValidateRejectsNaNZeroAndNull() {
        assertEquals("count (0) must be > 0",
                assertThrows(IllegalArgumentException.class, () -> MoreValidate.positive("count", 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> MoreValidate.positive("d", Double.NaN));
        assertThrows(IllegalArgumentException.class, () -> MoreValidate.positive("d", -0.0));
        assertThrows(IllegalArgumentException.class, () -> MoreValidate.nonNegative("d", Double.NaN));
        // With a delta of 0.0 this assert also passes for +0.0, so it shows only that nonNegative
        // accepts -0.0 and returns a zero.
        assertEquals(-0.0, MoreValidate.nonNegative("d", -0.0), 0.0);
        assertThrows(IllegalArgumentException.class, () -> MoreValidate.nonNegative("l", -1L));
        assertThrows(NullPointerException.class, () -> MoreValidate.positive("i", (Integer) null));
        assertEquals(Long.valueOf(7), MoreValidate.positive("l", Long.valueOf(7)));
    }

    @Test
    public void paramDataMainsPrintTheCurrentDate() {
        // The output must be one timestamp with seconds and a numeric offset such as +0800, then
        // one line break; matches rejects any extra text.
        String date = "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}[+-]\\d{4}\\R";
        assertTrue(printedBy(() -> ParamData.main(new String[0])).matches(date));
        assertTrue(printedBy(() -> com.quanelin.zenlalin.sdk.model.param.ParamData.main(new String[0])).matches(date));
    }
}
