/*
 * Collects a phone number, an email and a numeric captcha answer, and moves on to Loading only
 * when every check passes. The captcha is a random number shown in a text view, and the typed
 * answer must equal it as text. Only the number is passed on, under "numero". A banner ad is
 * loaded in onCreate.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.hbb20.CountryCodePicker;

import java.util.Random;

public class Num extends AppCompatActivity {
    CountryCodePicker ccp;
    TextView txtCaptcha;
    EditText edNumber,edCaptcha, edEmail;
    private AdView mAV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAV = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAV.loadAd(adRequest);

        edNumber = findViewById(R.id.editN);
        txtCaptcha = findViewById(R.id.txt8);
        edEmail = findViewById(R.id.editM);
        edCaptcha = findViewById(R.id.editText3);

        ccp = findViewById(R.id.ccp);

        // nextInt(999) gives 0 to 998, so cvaleur ranges from 1 to 999. A new value is drawn each
        // time onCreate runs, for example after the activity is recreated on rotation.
        int cvaleur = 1 + new Random().nextInt(999);
        txtCaptcha.setText(String.valueOf(cvaleur));

        Button btnN = findViewById(R.id.btnNext);
        btnN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = edEmail.getText().toString().trim();
                String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.+)+[a-zA-Z]+";

                if ((email.matches(emailPattern)) && (edNumber.getText().toString().length() != 0)) {


                    String captcha=txtCaptcha.getText().toString();
                    String captchaInput=edCaptcha.getText().toString();
                    // This is an exact string match, so an answer with padding, such as " 42" for
                    // 42, is rejected.
                    if (captcha.equals(captchaInput)) {
                        Intent i = new Intent(Num.this, Loading.class);

                        // The number text is passed on as typed, without trimming and without the
                        // picker's country code.
                        i.putExtra("numero", edNumber.getText().toString());
                        startActivity(i);
                    }else {
                          Toast.makeText(getApplicationContext(), getString(R.string.capatcha), Toast.LENGTH_SHORT).show();
                    }

                }else {
                    if (edNumber.getText().toString().length() == 0) {
                        Toast.makeText(getApplicationContext(), getString(R.string.numero), Toast.LENGTH_SHORT).show();
                    }
                     Toast.makeText(getApplicationContext(), getString(R.string.email), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
