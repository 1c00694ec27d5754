/*
 * Background worker that asks the server whether a newer build exists and stores the answer under
 * the keys Act_Update reads. For the APP_UPDATE action it fetches JSON when online and saves v,
 * v_n, ut_l and ut_dt only if the server's v exceeds this build's VERSION_CODE. It then broadcasts
 * APP_UPDATE_COMPLETE, or APP_UPDATE_ERROR with a message under the "~EXCEPTION~" extra.
 */
package in.alrivan.apputils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;


import in.alrivan.janamtv.BuildConfig;
import in.alrivan.janamtv.Static;

import org.json.JSONException;
import org.json.JSONObject;

public class Ser_Update extends IntentService {

    public Context appContext;

    public Ser_Update() {
        super(Ser_Update.class.getName());
    }

    @Override
    public void onHandleIntent(Intent intent) {

        appContext = getApplicationContext();
        if (intent != null) {
            final String action = intent.getAction();
            if ("in.alrivan.janamtv.action.APP_UPDATE".equals(action)) {
                // BuildConfig.VERSION_CODE is the version code of this build
                String result;
                if (AppUtils.isOnline(appContext))
                    result = AppUtils.httpGet(Static.INSTANCE.serverUrl(appContext, "https://news.example/index.php?t=u&v=" + BuildConfig.VERSION_CODE));
                else result = "~EXCEPTION~No/Bad Internet Connectivity!";
                // A null result or one holding the marker goes to the error broadcast, and a null
                // result is sent with a null message.
                if (result != null && !result.contains("~EXCEPTION~")) {
                    try {
                        JSONObject updateJson = new JSONObject(result);

                        SharedPreferences.Editor editor = Static.INSTANCE.getSharedPreference(appContext).edit();
                        try {
                            int server_version_code = updateJson.getInt("v");
                            // A server code of this build's or lower leaves stored values untouched
                            // but still sends COMPLETE.
                            if (server_version_code > BuildConfig.VERSION_CODE) {
                                // For example, a build with code 10 and a server v of 12 stores
                                // all four values; if a later key is missing, the JSONException is
                                // ignored and the puts already made are still applied.
                                editor.putInt("v", updateJson.getInt("v"));
                                editor.putString("v_n", updateJson.getString("v_n"));
                                editor.putInt("ut_l", updateJson.getInt("ut_l"));
                                editor.putString("ut_dt", updateJson.getString("ut_dt"));
                            }
                        } catch (JSONException ignored) { }
                        editor.apply();

                        AppUtils.sendAppBroadcast(appContext, new Intent("in.alrivan.janamtv.broadcast.APP_UPDATE_COMPLETE"));
                    } catch (JSONException je) {
                        AppUtils.sendAppBroadcast(appContext, new Intent("in.alrivan.janamtv.broadcast.APP_UPDATE_ERROR").putExtra("~EXCEPTION~", "Server returns invalid info [JSON Error]"));
                    } catch (Exception e) {
                        AppUtils.sendAppBroadcast(appContext, new Intent("in.alrivan.janamtv.broadcast.APP_UPDATE_ERROR").putExtra("~EXCEPTION~", e.getMessage()));
                    }
                } else AppUtils.sendAppBroadcast(appContext, new Intent("in.alrivan.janamtv.broadcast.APP_UPDATE_ERROR").putExtra("~EXCEPTION~", result));
            }
        }
    }
}
