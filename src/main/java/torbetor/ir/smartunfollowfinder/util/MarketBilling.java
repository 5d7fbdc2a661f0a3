package torbetor.ir.smartunfollowfinder.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import ir.cafebazaar.pardakht.InAppBillingService;
import torbetor.ir.smartunfollowfinder.BuildConfig;

/**
 * The client side of the market's in-app billing: set up with the app's public key, it connects
 * to the market's billing service, starts a purchase for a product id, hands back the result once
 * the market's signature on it checks out against the key, and consumes a consumable product's
 * purchase.
 */
public class MarketBilling {

    /**
     * success is false for a purchase the market refused, that was cancelled or whose signature
     * does not check out; the token is the purchase's, for consuming it.
     */
    public interface OnPurchaseFinished {
        void onPurchaseFinished(boolean success, String productId, String purchaseToken);
    }

    private final String base64PublicKey;
    private final InAppBillingService service;

    public MarketBilling(Context context, String base64PublicKey) {
        this.base64PublicKey = base64PublicKey;
        this.service = InAppBillingService.bind(context,
                new Intent(InAppBillingService.BIND_ACTION).setPackage(BuildConfig.MARKET_APPLICATION_ID));
    }

    public void purchase(String productId, OnPurchaseFinished listener) {
        if (service == null) {
            listener.onPurchaseFinished(false, productId, null);
            return;
        }
        Bundle answer = service.purchase(BuildConfig.APPLICATION_ID, productId, "inapp", "");
        String data = answer.getString("INAPP_PURCHASE_DATA");
        String signature = answer.getString("INAPP_DATA_SIGNATURE");
        if (answer.getInt("RESPONSE_CODE") != InAppBillingService.RESULT_OK || data == null || !verify(data, signature)) {
            listener.onPurchaseFinished(false, productId, null);
            return;
        }
        try {
            JSONObject purchase = new JSONObject(data);
            boolean paid = purchase.getInt("purchaseState") == 0 && productId.equals(purchase.getString("productId"));
            listener.onPurchaseFinished(paid, productId, purchase.getString("purchaseToken"));
        } catch (JSONException e) {
            listener.onPurchaseFinished(false, productId, null);
        }
    }

    /**
     * Uses up a consumable product's purchase, so that it can be bought again.
     */
    public boolean consume(String purchaseToken) {
        return service != null && service.consumePurchase(BuildConfig.APPLICATION_ID, purchaseToken) == InAppBillingService.RESULT_OK;
    }

    /**
     * The market signs each purchase's data (SHA1withRSA); only the app's public key checks it.
     */
    private boolean verify(String data, String signature) {
        if (base64PublicKey == null || signature == null) {
            return false;
        }
        try {
            Signature check = Signature.getInstance("SHA1withRSA");
            check.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT))));
            check.update(data.getBytes(StandardCharsets.UTF_8));
            return check.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
