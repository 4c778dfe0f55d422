package com.pribenia.firefreetricks.freemorsguide;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AdIdApi;
import unnamed.AdManager;
import unnamed.AppConfig;
import unnamed.NetworkUtils;
import unnamed.PrefStore;

public class FF_Flash_Ad extends FF_MultiDexing_class {

    public static   int Diamond_Game_final = 1;

    public static int Diamond_game_ = 1;

    private final Handler handler = new Handler();

    public void AD_Server_FF_Dia(){

        AppConfig.getApiClient().create(AdIdApi.class)
                .getAdId("ff_diamon_ad_api").enqueue(new Callback<JsonObject>() {
            @Override
            public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Object body = response.body();
                int status = response.code();
                if (!response.isSuccessful()) {
                    openMain();
                    return;
                }

                try {

                    if(status == 200) {

                        Gson gson = new Gson();

                        // Serialize the response body back to JSON text
                        String json = gson.toJson(body);

                        JSONObject nResult = new JSONObject(json);
                        String msg = nResult.getString("data");
                        JSONObject  nResult2 = new JSONObject(msg);

                        String BANNER = nResult2.getString("Admob_Ads_Banner_ID");
                        String INTERSTITIAL = nResult2.getString("Admob_Ads_Interstitial_ID");
                        String STARTAPPADSID = nResult2.getString("StartApp_AdsID");

                        String FBADSBANNER = nResult2.getString("Facebook_Ads_Banner_ID");
                        String FBADSINTERSTITIAL = nResult2.getString("Facebook_Ads_Interstitial_ID");
                        String FBADSINTERSTITIAL1 = nResult2.getString("Facebook_Ads_Interstitial_ID1");
                        String FBADSINTERSTITIAL2 = nResult2.getString("Facebook_Ads_Interstitial_ID2");
                        String FBADSINTERSTITIAL3 = nResult2.getString("Facebook_Ads_Interstitial_ID3");

                        String FBADSNATIVE = nResult2.getString("Facebook_Ads_Native_ID");
                        String FBADSNATIVE1 = nResult2.getString("Facebook_Ads_Native_ID1");
                        String FBADSNATIVE2 = nResult2.getString("Facebook_Ads_Native_ID2");
                        String FBADSNATIVE3 = nResult2.getString("Facebook_Ads_Native_ID3");
                        String FBADSNATIVE4 = nResult2.getString("Facebook_Ads_Native_ID4");
                        String ADMOB_APP_ID = nResult2.getString("Admob_Ads_Appli_ID");

                        String APP_IS_ACTIVE = nResult2.getString("is_Active");
                        String APP_NEW_PACKAGE = nResult2.getString("new_app_pkg");
                        String APP_UPDATE_MASSAGE = nResult2.getString("update_app_msg");


                        PrefStore.putString(FF_Flash_Ad.this, "BANNER", BANNER);
                        PrefStore.putString(FF_Flash_Ad.this, "INTERSTITIAL", INTERSTITIAL);
                        PrefStore.putString(FF_Flash_Ad.this, "STARTAPPADSID", STARTAPPADSID);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSBANNER", FBADSBANNER);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSINTERSTITIAL", FBADSINTERSTITIAL);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSINTERSTITIAL1", FBADSINTERSTITIAL1);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSINTERSTITIAL2", FBADSINTERSTITIAL2);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSINTERSTITIAL3", FBADSINTERSTITIAL3);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSNATIVE", FBADSNATIVE);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSNATIVE1", FBADSNATIVE1);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSNATIVE2", FBADSNATIVE2);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSNATIVE3", FBADSNATIVE3);
                        PrefStore.putString(FF_Flash_Ad.this, "FBADSNATIVE4", FBADSNATIVE4);

                        PrefStore.putString(FF_Flash_Ad.this, "ADMOB_APP_ID", ADMOB_APP_ID);

                        PrefStore.putString(FF_Flash_Ad.this, "APP_IS_ACTIVE", APP_IS_ACTIVE);
                        PrefStore.putString(FF_Flash_Ad.this, "APP_NEW_PACKAGE", APP_NEW_PACKAGE);
                        PrefStore.putString(FF_Flash_Ad.this, "APP_UPDATE_MASSAGE", APP_UPDATE_MASSAGE);


                        AdManager.getInstance().AdDiamondDIRECT_INTER_LOAD(FF_Flash_Ad.this);
                        Intent in = new Intent(FF_Flash_Ad.this, FF_Main_Class.class);
                        startActivity(in);
                        finish();


                     } else {
                        openMain();
                    }

                } catch (JSONException e) {
                     e.printStackTrace();

                    AdManager.getInstance().AdDiamondDIRECT_INTER_LOAD(FF_Flash_Ad.this);
                    Intent in = new Intent(FF_Flash_Ad.this, FF_Main_Class.class);
                    startActivity(in);
                    finish();

                }


            }

            private void openMain() {
                AdManager.getInstance().AdDiamondDIRECT_INTER_LOAD(FF_Flash_Ad.this);
                Intent in = new Intent(FF_Flash_Ad.this, FF_Main_Class.class);
                startActivity(in);
                finish();
            }

            @Override
            public final void onFailure(Call<JsonObject> call, Throwable t) {
                AdManager.getInstance().AdDiamondDIRECT_INTER_LOAD(FF_Flash_Ad.this);
                Intent in = new Intent(FF_Flash_Ad.this, FF_Main_Class.class);
                startActivity(in);
                finish();
            }
        });

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ff_activity_flash__ad);

        Diamond_Game_final = 1;

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (NetworkUtils.isInternetOn(FF_Flash_Ad.this)) {
                    // Fetch the ad ids from the server before opening the main screen
                    AD_Server_FF_Dia();

                } else {
                    AdManager.getInstance().AdDiamondDIRECT_INTER_LOAD(FF_Flash_Ad.this);
                    Intent in = new Intent(FF_Flash_Ad.this, FF_Main_Class.class);
                    startActivity(in);
                    finish();
                }



            }
        }, 2888);


    }

    @Override
    public void onResume() {
        super.onResume();
        ACTIVITY_Set_Themes();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
