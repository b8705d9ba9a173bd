/*
 * getCurrentTarget returns the fixed identifier "quilt", taking no input and holding no state.
 */
package quilt.architectury_inject_mclm_invisaslot_common_11c7a0cdb4e2451e86240294f3cf861b_ba49c2274644b7b4e0426d5323ad5402793dd86fa5c5122bd53cc6e565ba5562mclm_invisaslotcommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "quilt";
    }
}
