/*
 * One Moshi section component: a theme string plus the Attributes type imported from the top
 * package, not the favorite one.
 */
package jp.lorvavo.evredex.mangapf.model.screen.label;

import com.squareup.moshi.Json;

import jp.lorvavo.evredex.mangapf.model.screen.top.Attributes;

public class LabelScreenSectionComponent {

    @Json(name = "theme")
    public String theme;

    @Json(name = "attributes")
    public Attributes attributes;

}
