/*
 * Shows the main layout on start and then opens a one-button notice dialog, with every piece of
 * text taken from string resources.
 */
package no.ralvito.go_theme_sticker;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Built on each onCreate, so a recreated activity shows the notice again; the null
        // listener leaves OK to simply dismiss it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.dialogtitle)
                .setMessage(R.string.dialogcontent)
                .setPositiveButton(R.string.dialogok, null)
                .show();
    }
}
