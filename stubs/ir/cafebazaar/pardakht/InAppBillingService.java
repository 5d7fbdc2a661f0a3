package ir.cafebazaar.pardakht;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the market app's in-app billing service, which can't be had here: what binding to
 * the market's billing service hands the app. It answers every purchase as cancelled (unpaid);
 * only a test's own call to answerPaid makes it answer paid, signing the purchase with the key the
 * test hands it, with a purchase token that can be consumed once.
 */
public final class InAppBillingService {
    public static final String BIND_ACTION = "ir.cafebazaar.pardakht.InAppBillingService.BIND";
    public static final int RESULT_OK = 0;
    public static final int RESULT_USER_CANCELED = 1;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static PrivateKey signingKey;
    private static final Map<String, String> OWNED = new HashMap<>();

    private InAppBillingService() {
    }

    /**
     * Only a test calls this: with a key, purchases are paid and signed with it; with null, they
     * are cancelled again.
     */
    public static void answerPaid(PrivateKey key) {
        signingKey = key;
    }

    /**
     * The service for a bind intent to the market's package; null for any other intent.
     */
    public static InAppBillingService bind(Context context, Intent intent) {
        if (!BIND_ACTION.equals(intent.getAction()) || !"ir.cafebazaar.pardakht".equals(intent.getPackage())) {
            return null;
        }
        return new InAppBillingService();
    }

    /**
     * A purchase of the product: RESPONSE_CODE, and INAPP_PURCHASE_DATA (the purchase's JSON) when
     * it was paid.
     */
    public Bundle purchase(String packageName, String productId, String type, String developerPayload) {
        // The market's real service answers with an intent for its buy screen; this one returns
        // the result at once.
        Bundle answer = new Bundle();
        PrivateKey key = signingKey;
        if (key == null) {
            answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
            return answer;
        }
        String token = UUID.randomUUID().toString();
        synchronized (OWNED) {
            OWNED.put(token, productId);
        }
        try {
            String data = new JSONObject().put("packageName", packageName).put("productId", productId)
                    .put("purchaseToken", token).put("purchaseState", 0).put("developerPayload", developerPayload).toString();
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initSign(key);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            answer.putString("INAPP_PURCHASE_DATA", data);
            answer.putString("INAPP_DATA_SIGNATURE", Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        } catch (JSONException | GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        return answer;
    }

    public int consumePurchase(String packageName, String purchaseToken) {
        synchronized (OWNED) {
            return OWNED.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
        }
    }
}
