/*
 * Shows the response side of one captured call in a scrolling column of text fields: timing,
 * status, sizes, and the raw and decrypted bodies. Construction inflates the layout into this view
 * and then gives each field the same click listener. bindData fills the fields from a LogBean, and
 * tapping any field copies it.
 */
package com.elvera.monitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvera.monitor.R;
import com.elvera.monitor.see.LogBean;
import com.elvera.monitor.utils.Utils;

import java.util.Locale;

public class ResponseView extends ScrollView implements View.OnClickListener {

    private TextView tvTookTime;
    private TextView tvContentType;
    private TextView tvStatusCode;
    private TextView tvMessage;
    private TextView tvGzipSize;
    private TextView tvTrafficSize;
    private TextView tvResponse;
    private TextView tvDecryptResponse;

    public ResponseView(Context context) {
        this(context, null);
    }

    public ResponseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_response, this, true);
        init();
    }

    private void init() {
        tvTookTime = findViewById(R.id.tv_took_time);
        tvTookTime.setOnClickListener(this);

        tvContentType = findViewById(R.id.tv_content_type);
        tvContentType.setOnClickListener(this);

        tvStatusCode = findViewById(R.id.tv_status_code);
        tvStatusCode.setOnClickListener(this);

        tvMessage = findViewById(R.id.tv_message);
        tvMessage.setOnClickListener(this);

        tvGzipSize = findViewById(R.id.tv_gzip_size);
        tvGzipSize.setOnClickListener(this);

        tvTrafficSize = findViewById(R.id.tv_traffic_size);
        tvTrafficSize.setOnClickListener(this);

        tvResponse = findViewById(R.id.tv_response);
        tvResponse.setOnClickListener(this);

        tvDecryptResponse = findViewById(R.id.tv_decrypt_response);
        tvDecryptResponse.setOnClickListener(this);
    }

    public void bindData(LogBean data) {
        // Took time gets a "ms" suffix, so 120 becomes "120 ms". The %d conversion needs an
        // integer type from getTookTime, otherwise String.format throws.
        tvTookTime.setText(String.format(Locale.getDefault(), "%d ms", data.getTookTime()));
        tvContentType.setText(data.getResponseMediaType());
        // The gzip size goes through String.valueOf, so a number is shown as its decimal digits.
        tvGzipSize.setText(String.valueOf(data.getGzipSize()));
        tvMessage.setText(data.getMessage());
        tvTrafficSize.setText(data.getTrafficSize());
        tvStatusCode.setText(data.getStatusCode());
        tvResponse.setText(data.getResponseBody());
        tvDecryptResponse.setText(data.getDecryptResponse());
    }

    @Override
    public void onClick(View v) {
        Utils.copyToClipboard(v);
    }


}
