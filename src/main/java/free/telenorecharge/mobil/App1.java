/*
 * Lets the user pick one option from a radio group and sends its label, with the number from the
 * previous screen, on to CheckA. The number arrives under the extra key "num1" and leaves under
 * "num2", and the label goes under "radio". An interstitial ad is set up and loaded when the
 * screen is created, and it is loaded again each time one is closed.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class App1 extends AppCompatActivity{
    private RadioGroup rdGp;
    private RadioButton rdBt;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app1);

        // The ad object is tied to this activity, and it needs its unit id and listener before the
        // first load request.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loading again here keeps an ad ready after each one the user dismisses.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        // This is null when the starting intent has no "num1" extra, and the null is then passed
        // on unchanged.
        String num1 = (String) getIntent().getSerializableExtra("num1");
        rdGp = findViewById(R.id.Rad);
        Button btnNx = findViewById(R.id.btnN);
        btnNx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // View.NO_ID means no button in the group is checked.
                if(rdGp.getCheckedRadioButtonId() == View.NO_ID){
                    Toast.makeText(getApplicationContext(), getString(R.string.errRadio), Toast.LENGTH_SHORT).show();
                }else {
                    int selectedId = rdGp.getCheckedRadioButtonId();
                    // The checked id belongs to a button in this activity's layout, so this lookup
                    // finds it, and its text becomes the chosen plan label.
                    rdBt = findViewById(selectedId);
                    String label = rdBt.getText().toString();
                    Intent i = new Intent(App1.this, CheckA.class);
                    i.putExtra("radio",label);
                    i.putExtra("num2",num1);
                    startActivity(i);

                }
            }
        });


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

}
