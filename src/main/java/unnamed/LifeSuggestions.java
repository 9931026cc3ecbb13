/*
 * Holds one set of life-index suggestions parsed from JSON by Gson, one SuggestionModel per index.
 * Each field's @SerializedName gives the snake_case JSON key, so Gson matches the annotation and
 * not the Java field name. Renaming a field is therefore harmless, but changing an annotation
 * string stops that index from being parsed. When a key is missing from the JSON, Gson never sets
 * that field and it stays null.
 */
package unnamed;

import com.dramero.driver.repository.bean.SuggestionModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There are no constructors or setters, so instances are only filled reflectively by Gson, and the
 * getters expose what was parsed.
 */
public final class LifeSuggestions implements Serializable {
    @SerializedName("travel")
    private SuggestionModel travel;
    @SerializedName("flu")
    private SuggestionModel flu;
    @SerializedName("umbrella")
    private SuggestionModel umbrella;
    /**
     * The key morning_sport differs from the field name morningSport; without this annotation Gson
     * would look for a key named morningSport and leave the field null.
     */
    @SerializedName("morning_sport")
    private SuggestionModel morningSport;
    @SerializedName("uv")
    private SuggestionModel uv;
    @SerializedName("dressing")
    private SuggestionModel dressing;
    @SerializedName("fishing")
    private SuggestionModel fishing;
    @SerializedName("airing")
    private SuggestionModel airing;
    @SerializedName("ac")
    private SuggestionModel ac;
    @SerializedName("dating")
    private SuggestionModel dating;
    @SerializedName("traffic")
    private SuggestionModel traffic;
    @SerializedName("sport")
    private SuggestionModel sport;
    @SerializedName("hair_dressing")
    private SuggestionModel hairDressing;
    @SerializedName("night_life")
    private SuggestionModel nightLife;
    @SerializedName("air_pollution")
    private SuggestionModel airPollution;
    @SerializedName("allergy")
    private SuggestionModel allergy;
    @SerializedName("car_washing")
    private SuggestionModel carWashing;
    @SerializedName("makeup")
    private SuggestionModel makeup;
    @SerializedName("beer")
    private SuggestionModel beer;
    @SerializedName("sunscreen")
    private SuggestionModel sunscreen;
    @SerializedName("mood")
    private SuggestionModel mood;
    @SerializedName("kiteflying")
    private SuggestionModel kiteflying;
    @SerializedName("road_condition")
    private SuggestionModel roadCondition;
    @SerializedName("chill")
    private SuggestionModel chill;
    @SerializedName("boating")
    private SuggestionModel boating;
    @SerializedName("shopping")
    private SuggestionModel shopping;
    @SerializedName("comfort")
    private SuggestionModel comfort;

    /**
     * Each getter returns the parsed model as stored, or null when the JSON lacked that key or
     * held JSON null for it.
     */
    public final SuggestionModel getTravel() {
        return travel;
    }

    public final SuggestionModel getFlu() {
        return flu;
    }

    public final SuggestionModel getUmbrella() {
        return umbrella;
    }

    public final SuggestionModel getMorningSport() {
        return morningSport;
    }

    public final SuggestionModel getUv() {
        return uv;
    }

    public final SuggestionModel getDressing() {
        return dressing;
    }

    public final SuggestionModel getFishing() {
        return fishing;
    }

    public final SuggestionModel getAiring() {
        return airing;
    }
}
