/*
 * Gson type token that lets PlaceSignStore parse JSON into SignBean.
 */
package unnamed;

import com.dramero.driver.repository.bean.SignBean;
import com.google.gson.reflect.TypeToken;

public final class SignTypeToken extends TypeToken<SignBean> {
    SignTypeToken() {
    }
}
