// Stand-in for the zxing Android CaptureActivity (camera scanner): the code is typed in and returned under "result".
package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Returns RESULT_OK with an extras bundle whose "result" string is the typed code; going back
 * returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫码");
        final EditText codeEdit = new EditText(this);
        codeEdit.setHint("输入条码/二维码内容");
        codeEdit.setSingleLine(true);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEdit.getText().toString().trim();
                if (code.isEmpty()) {
                    codeEdit.setError("请输入内容");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("result", code);
                Intent data = new Intent();
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        root.addView(codeEdit);
        root.addView(ok);
        setContentView(root);
    }
}
