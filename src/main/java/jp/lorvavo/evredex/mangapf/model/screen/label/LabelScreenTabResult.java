/*
 * Moshi tab result: a theme, a selectType string, a boxed selected number and the LabelScreenTab
 * list, each null when its key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

import java.util.List;

public class LabelScreenTabResult {

    @Json(name = "theme")
    public String theme;

    @Json(name = "selectType")
    public String selectType;

    @Json(name = "selected")
    public Integer selected;

    @Json(name = "selects")
    public List<LabelScreenTab> selects = null;

}
