/*
 * Shows a splash layout for a fixed delay, then checks whether the mobile or the wifi network is
 * connected. If either is, it opens IntroL, finishes itself and shows the interstitial if it has
 * loaded. Otherwise it shows a toast and stays on the splash, because nothing schedules another
 * check. FinA and FinD return here from their menu buttons.
 */
package free.telenorecharge.mobil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashL extends AppCompatActivity {


    /**
     * 8000 ms means the connectivity check runs eight seconds after creation.
     */
    private static int SPLASH_TIME_OUT = 8000;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_l);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

                // a device may lack a mobile or wifi interface, then its info is null
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                // A connection on either network type is enough. For example, mobile CONNECTED
                // with wifi null passes, while both DISCONNECTED leads to the toast.
                if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED)
                        ||
                        (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {

                    Intent i = new Intent(SplashL.this, IntroL.class);
                    startActivity(i);
                    // finish keeps Back from returning to the splash once IntroL is open.
                    finish();
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }else {

                    Toast.makeText(SplashL.this,getString(R.string.checkNetMes), Toast.LENGTH_SHORT).show();


                }


            }
        }, SPLASH_TIME_OUT);
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
