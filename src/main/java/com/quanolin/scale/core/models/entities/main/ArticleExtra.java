/*
 * Holds an article id and a list of display strings that Gson fills from the JSON keys article_id
 * and display. It has no logic beyond plain accessors.
 */
package com.quanolin.scale.core.models.entities.main;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ArticleExtra {

    @SerializedName(value = "article_id")
    private String articleId;

    @SerializedName(value = "display")
    private List<String> display;

    public String getArticleId() {
        return articleId;
    }

    public List<String> getDisplay() {
        return display;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setDisplay(List<String> display) {
        this.display = display;
    }
}
