/*
 * Holds a name and a code as plain mutable fields with no checks; each stays null until its setter
 * runs.
 */
package unnamed;

public class AdInfo {
    private String name;
    private String code;

    public void setCode(String appId) {
        this.code = appId;
    }

    public String getCode() {
        return code;
    }

    public void setName(String adname) {
        this.name = adname;
    }

    public String getName() {
        return name;
    }
}
