/*
 * Moshi section result: a theme, the color attributes and an ordered component list, which is null
 * rather than empty when the key is absent.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

import java.util.List;

public class LabelScreenSectionResult {

    @Json(name = "theme")
    public String theme;

    @Json(name = "attributes")
    public LabelScreenSectionAttributes attributes;

    @Json(name = "component")
    public List<LabelScreenSectionComponent> component = null;

}
