/*
 * Shows the request side of one captured call as a scrolling set of text fields, which bindData
 * fills from a LogBean. Tapping any field copies it. The layout is inflated directly into this
 * ScrollView, so init has to run after inflation for findViewById to find the fields.
 */
package com.elvera.monitor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvera.monitor.R;
import com.elvera.monitor.see.LogBean;
import com.elvera.monitor.utils.Utils;

public class RequestView extends ScrollView implements View.OnClickListener {

    private TextView tvParams;
    private TextView tvHost;
    private TextView tvContentType;
    private TextView tvMethod;
    private TextView tvFullUrl;
    private TextView tvUrl;
    private ImageView ivQrCode;
    private TextView tvPath;

    public RequestView(Context context) {
        this(context, null);
    }

    public RequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_request, this, true);
        init();
    }

    private void init() {
        tvParams = findViewById(R.id.tv_params);
        tvParams.setOnClickListener(this);

        tvFullUrl = findViewById(R.id.tv_full_url);
        tvFullUrl.setOnClickListener(this);

        tvContentType = findViewById(R.id.tv_content_type);
        tvContentType.setOnClickListener(this);

        tvHost = findViewById(R.id.tv_host);
        tvHost.setOnClickListener(this);

        tvMethod = findViewById(R.id.tv_method);
        tvMethod.setOnClickListener(this);

        tvUrl = findViewById(R.id.tv_url);
        tvUrl.setOnClickListener(this);

        tvPath = findViewById(R.id.tv_path);
        tvPath.setOnClickListener(this);

        ivQrCode = findViewById(R.id.iv_qr_code);
    }

    /**
     * Overwrites every field with the given entry's values, so the view can be reused for another
     * entry. The data must not be null.
     */
    public void bindData(LogBean data) {
        tvFullUrl.setText(data.getFullUrl());
        tvParams.setText(data.getDecryptParams());
        tvContentType.setText(data.getRequestMediaType());
        tvHost.setText(data.getHost());
        tvMethod.setText(data.getMethod());
        tvUrl.setText(data.getUrl());
        tvPath.setText(data.getPath());
    }

    @Override
    public void onClick(View v) {
        // The tapped view itself is passed on, so one listener serves every field.
        Utils.copyToClipboard(v);
    }


}
