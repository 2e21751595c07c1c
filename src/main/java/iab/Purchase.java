package iab;

import org.json.JSONException;
import org.json.JSONObject;

/** A purchase as the store reports it: the signed JSON and the fields read from it. */
public final class Purchase {
    public final String itemType;
    public final String originalJson;
    public final String signature;
    public final String sku;
    public final String token;
    public final String developerPayload;

    /**
     * Malformed json throws JSONException. Missing fields become "".
     */
    public Purchase(String itemType, String json, String signature) throws JSONException {
        JSONObject purchase = new JSONObject(json);
        this.itemType = itemType;
        this.originalJson = json;
        this.signature = signature;
        this.sku = purchase.optString("productId");
        // Reads "token" first, then "purchaseToken". With both missing the token is "", and
        // consume rejects it with -1007 without calling the service.
        this.token = purchase.optString("token", purchase.optString("purchaseToken"));
        this.developerPayload = purchase.optString("developerPayload");
    }
}
