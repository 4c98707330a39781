/*
 * Runs the picture path of a feedback submission, taking the S3 token response as input. It
 * uploads the paths one at a time in list order, collects the URLs into a list, stores that list
 * as the body's attachment and returns the submitFeedback call, so the caller receives a single
 * response.
 */
package app.presenter2;

import com.quanolin.scale.core.models.bodies.community.FeedBackBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.s3.S3Token;

import app.network.RxSchedulers;

import io.reactivex.functions.Function;

import java.util.List;

import logging.Logger;

import io.reactivex.Flowable;

import org.reactivestreams.Publisher;

/**
 * 带图片反馈的操作实例对象
 */
public class PictureUploadFunction implements Function<BaseHttpEntity<S3Token>, Publisher<BaseHttpEntity>> {

    public final FeedBackPresenter presenter;
    /**
     * Raw list of file paths; each element reaches ImageUploadFunction as a String, so elements
     * must be String paths.
     */
    public final List pictures;
    public final FeedBackBody body;

    public PictureUploadFunction(FeedBackPresenter presenter, List pictures, FeedBackBody body) {
        this.presenter = presenter;
        this.pictures = pictures;
        this.body = body;
    }

    /**
     * concatMap keeps list order, so paths [a, b] give attachments [url of a, url of b]; toList
     * waits for every upload, and any failed upload stops the chain before submitFeedback is
     * called.
     */
    @Override
    public Publisher<BaseHttpEntity> apply(BaseHttpEntity<S3Token> entity) throws Exception {
        // 图片逐张按顺序上传，全部完成后再提交反馈
        return Flowable
                .fromIterable(pictures)
                .concatMap(new ImageUploadFunction(this, entity))
                .compose(RxSchedulers.ioToIoTransformer())
                .toList()
                .flatMapPublisher(this::submitWithPictures);
    }

    /**
     * Receives the collected URL list as Object, casts it back and sets it on the body before the
     * submit request is built.
     */
    private Publisher submitWithPictures(Object list) throws Exception {
        Logger.e("pictures %s", list);
        body.setAttachment((List) list);
        return presenter.api.submitFeedback(body);
    }
}
