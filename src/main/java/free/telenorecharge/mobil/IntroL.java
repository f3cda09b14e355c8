/*
 * Shows an introduction layout whose one button opens Num, the number entry screen, without any
 * extras; this screen stays in the back stack.
 */
package free.telenorecharge.mobil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class IntroL extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_l);
        Button btnM = findViewById(R.id.btnMenu);
        btnM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent (IntroL.this, Num.class);
                startActivity(i);
            }
        });
    }
}
