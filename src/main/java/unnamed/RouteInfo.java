package unnamed;

public class RouteInfo extends BaseConfig {
    private String tvLeft;
    private String tvRight;
    public void setFirstValue(String s) {
        this.tvLeft = s;
    }

    public void setSecondValue(String s) {
        this.tvRight = s;
    }
}
