/*
 * Gson type token that lets PlaceSignStore parse JSON into CitysBean.
 */
package unnamed;

import com.dramero.driver.repository.bean.CitysBean;
import com.google.gson.reflect.TypeToken;

public final class CitysTypeToken extends TypeToken<CitysBean> {
    CitysTypeToken() {
    }
}
