/*
 * Event wrapping a newly created ArticleEntity so listeners receive the whole article; the
 * reference is stored as given and returned by getArticleEntity.
 */
package com.quanolin.scale.core.models.events.community;

import com.quanolin.scale.core.models.entities.community.ArticleEntity;

/**
 * @ClassName MsgCreateEvent
 */
@SuppressWarnings("unused")
public class MsgCreateEvent {

    private ArticleEntity mArticleEntity;

    public MsgCreateEvent(ArticleEntity articleEntity) {
        this.mArticleEntity = articleEntity;
    }

    public ArticleEntity getArticleEntity() {
        return mArticleEntity;
    }
}
