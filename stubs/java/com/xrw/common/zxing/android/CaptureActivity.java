// Stand-in for the com.xrw.common QR-code scanner (not served by any registry; the camera is a device):
// a plain screen where the code is typed and returned to the caller as the scan result.
package com.xrw.common.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    /** Extra that carries the scanned text back (read by OrderActivity.onActivityResult). */
    private static final String RESULT_KEY = "str_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(this);
        input.setSingleLine();
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            String code = input.getText().toString().trim();
            if (code.isEmpty()) return;
            setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, code));
            finish();
        });
        layout.addView(input);
        layout.addView(confirm);
        setContentView(layout);
    }
}
