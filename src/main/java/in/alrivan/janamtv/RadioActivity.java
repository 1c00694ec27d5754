/*
 * An empty activity whose behaviour comes entirely from AppCompatActivity.
 */
package in.alrivan.janamtv;

import androidx.appcompat.app.AppCompatActivity;

public class RadioActivity extends AppCompatActivity {
}
