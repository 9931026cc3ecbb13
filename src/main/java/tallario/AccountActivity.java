/*
 * Shows a text field and a submit button, and returns a JSON result to the caller once the field
 * holds any text. The entered text is only checked for emptiness and is not put into the result.
 * The result carries a freshly generated UUID as "account" and a fixed masked "phoneNumber",
 * passed as the "result" extra with result code 1, and then the activity closes.
 */
package tallario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.idsmanager.tallario.R;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends Activity {

    public Button submitButton;
    public EditText inputView;

    /**
     * Static accessor that the anonymous click listener uses to reach the input field of the given
     * activity.
     */
    public static EditText getInputView(AccountActivity activity) {
        return activity.inputView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account);

        submitButton = (Button) findViewById(R.id.btn_submit);
        inputView = (EditText) findViewById(R.id.et_input);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = AccountActivity.getInputView(AccountActivity.this).getText().toString();
                // With an empty field the click does nothing, so the activity stays open and no
                // result is set.
                if (!TextUtils.isEmpty(text)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // A new UUID is made on each submit, so two submits give two different
                        // account values.
                        jsonObject.put("account", UUID.randomUUID().toString()); //账号 使用唯一标识
                        jsonObject.put("phoneNumber", "***********"); //手机号
                    } catch (JSONException e) {
                        //ignore
                    }
                    // The caller receives result code 1 with the JSON string under the "result"
                    // extra key.
                    Intent intent = new Intent();
                    intent.putExtra("result", jsonObject.toString());
                    //回载处理结果
                    setResult(1, intent);
                    finish();
                }
            }
        });

    }
}
