/*
 * Keeps per-place SignBean records as JSON strings in ConfigStore, keyed by place id. It also
 * lazily parses the bundled city list once and caches it in a static field. Call loadCitys before
 * getCitys, or getCitys returns null.
 */
package unnamed;

import com.dramero.driver.repository.bean.CitysBean;
import com.dramero.driver.repository.bean.SignBean;
import com.didichuxing.doraemonkit.util.GsonUtils;
import com.google.gson.Gson;

public final class PlaceSignStore {

   private static CitysBean  cachedCitys;
   public static final PlaceSignStore INSTANCE = new PlaceSignStore();

   private PlaceSignStore() {
   }
   public final void removeSign(String placeId) {
      ConfigStore.INSTANCE.delete(placeId);
      // Shows a toast with empty text after the delete.
      ToastUtils2.INSTANCE.show("");
   }

   public final void putSign(String placeId, SignBean bean) {
      ConfigStore.INSTANCE.putString(placeId, GsonUtils.toJson(bean));
   }
   public final SignBean getSign(String placeId) {
      // An empty default is passed here, and an empty string is treated as "no sign stored",
      // giving null.
      String json = ConfigStore.INSTANCE.getString(placeId, "");
      if (json.length() > 0) {
         return (SignBean)GsonUtils.fromJson(json, (new SignTypeToken()).getType());
      } else {
         return null;
      }
   }
   public final void loadCitys() {
      // The asset file is read and parsed only while the cache is null. Later calls reuse the same
      // CitysBean.
      if (cachedCitys == null) {
         cachedCitys = (CitysBean)(new Gson()).fromJson(AssetReader.INSTANCE.readText(
                 "json/citys.json"
         ), (new CitysTypeToken()).getType());
      }

   }
   public final   CitysBean getCitys() {
      return cachedCitys;
   }

}
