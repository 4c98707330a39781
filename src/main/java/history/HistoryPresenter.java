/*
 * Presenter for the history screen. Each request method makes one ScaleApi call, moves delivery to
 * the main thread with ioToMainTransformer, ends the subscription via bindUntilDestroy, and passes
 * the response details to a HistoryActivity callback. Most requests show the loading HUD on start
 * and hide it on finish. The presenter also owns a Realm instance, opened in the constructor and
 * closed in detach, which getCurrentUserId reads. Every callback uses activity, so requests assume
 * the presenter is attached.
 */
package history;

import com.quanolin.scale.activity.history.HistoryActivity;
import com.quanolin.scale.core.models.bodies.history.DeleteReportBody;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.history.HistoryDataEntity;
import com.quanolin.scale.core.models.entities.history.NoteEntity;
import com.quanolin.scale.core.models.entities.history.NoteListEntity;
import com.quanolin.scale.core.models.entities.history.NoteResultEntity;
import com.quanolin.scale.core.models.entities.home.BodySizeDaysEntity;
import com.quanolin.scale.core.models.entities.home.WeighedDaysEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import timber.log.Timber;

import app.api.ScaleApi;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import app.network.ApiSubscriber;
import app.network.RxSchedulers;

import app.presenter.BaseActivityPresenter;

import app.util.UserPrefs;

public class HistoryPresenter extends BaseActivityPresenter<HistoryActivity> {
  public ScaleApi historyApi;

  /**
   * Opened on the thread that constructs the presenter and bound to that thread. It is closed in
   * detach and never reopened, so Realm queries after detach throw.
   */
  public final Realm realm;

  @Inject public HistoryPresenter(ScaleApi historyApi) {
    this.historyApi = historyApi;
    this.realm = Realm.getDefaultInstance();
  }

  /**
   * type 1 deletes weigh reports; any other value deletes body-size reports. Both paths remove the
   * same ids from the activity on success.
   */
  public void deleteReports(List<String> ids, int type) {
    DeleteReportBody body = new DeleteReportBody();
    body.setIds(ids);
    if (type == 1) {
      historyApi.deleteWeighReports(body)
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroy())
          .subscribe(new ApiSubscriber<BaseHttpEntity>() {
            @Override public void onStart() {
              super.onStart();
              activity.showLoadingHud();
            }

            @Override public void onFinish() {
              super.onFinish();
              activity.hideHud();
            }

            @Override public void onSuccess(BaseHttpEntity baseHttpEntity) {
              // Uses the ids list captured from the request, not anything taken from the server
              // response.
              activity.removeDeletedItems(ids);
            }
          });
    } else {
      historyApi.deleteBodySizeReports(body)
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroy())
          .subscribe(new ApiSubscriber<BaseHttpEntity>() {
            @Override public void onStart() {
              super.onStart();
              activity.showLoadingHud();
            }

            @Override public void onFinish() {
              super.onFinish();
              activity.hideHud();
            }

            @Override public void onSuccess(BaseHttpEntity baseHttpEntity) {
              activity.removeDeletedItems(ids);
            }
          });
    }
  }

  public void loadHistoryDatas(String accountId, String date) {
    // The same date is sent as both the start and the end of the range, so one day's data is
    // requested.
    historyApi.getHistoryDataList(accountId, date, date)
        .compose(RxSchedulers.ioToMainTransformer())
        .compose(bindUntilDestroy())
        .subscribe(new ApiSubscriber<BaseHttpEntity<List<HistoryDataEntity>>>() {
          @Override public void onStart() {
            super.onStart();
            activity.showLoadingHud();
          }

          @Override public void onFinish() {
            super.onFinish();
            activity.hideHud();
          }

          @Override
          public void onSuccess(BaseHttpEntity<List<HistoryDataEntity>> baseHttpEntity) {
            activity.onGetHistoryDataSuccess(baseHttpEntity.getDetails());
          }
        });
  }

  /**
   * Only onSuccess is overridden, so no loading HUD is shown for this request.
   */
  public final void loadBodySizeDays(String accountId, String startDay, String endDay) {
    historyApi.getBodySizeDays(accountId, startDay, endDay)
        .compose(RxSchedulers.ioToMainTransformer())
        .compose(bindUntilDestroy())
        .subscribe(new ApiSubscriber<BaseHttpEntity<List<BodySizeDaysEntity>>>() {
          @Override public void onSuccess(
              BaseHttpEntity<List<BodySizeDaysEntity>> baseHttpEntity) {
            activity.onGetBodySizeDaysSuccess(baseHttpEntity.getDetails());
          }
        });
  }

  /**
   * 1 loads weighed days and 2 loads body-size days. Any other value sends no request and triggers
   * no callback.
   */
  public void loadDaysByType(String accountId, String startDay, String endDay, int type) {
    if (type == 1) {
      loadWeighedDays(accountId, startDay, endDay);
    }
    if (type == 2) {
      loadBodySizeDays(accountId, startDay, endDay);
    }
  }

  public void loadHistoryPage(String accountId, String page) {
    // Logs at error level on every call, not only when something fails.
    Timber.e("getHistoryDatas profileId %s day %s", accountId, page);
    // page is passed as both range bounds. This uses a different endpoint from loadHistoryDatas
    // but reports to the same activity callback.
    historyApi.getHistoryDatas(accountId, page, page)
        .compose(RxSchedulers.ioToMainTransformer())
        .compose(bindUntilDestroy())
        .subscribe(new ApiSubscriber<BaseHttpEntity<List<HistoryDataEntity>>>() {
          @Override public void onStart() {
            super.onStart();
            activity.showLoadingHud();
          }

          @Override public void onFinish() {
            super.onFinish();
            activity.hideHud();
          }

          @Override
          public void onSuccess(BaseHttpEntity<List<HistoryDataEntity>> baseHttpEntity) {
            activity.onGetHistoryDataSuccess(baseHttpEntity.getDetails());
          }
        });
  }

  public void loadNotes(String profileId, int pageNo, int pageSize) {
    historyApi.getNotes(profileId, pageNo, pageSize)
        .compose(RxSchedulers.ioToMainTransformer())
        .compose(bindUntilDestroy())
        .subscribe(new ApiSubscriber<BaseHttpEntity<NoteListEntity>>() {
          @Override public void onStart() {
            super.onStart();
            activity.showLoadingHud();
          }

          @Override public void onFinish() {
            super.onFinish();
            activity.hideHud();
          }

          @Override public void onSuccess(BaseHttpEntity<NoteListEntity> baseHttpEntity) {
            activity.onGetNotesSuccess(baseHttpEntity.getDetails());
          }
        });
  }

  public void loadReport(String accountId, int position) {
    // position 1 fetches the weigh report; any other value fetches the body-size report. Both open
    // through openReport.
    if (position == 1) {
      historyApi.getWeighReport(accountId)
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroy())
          .subscribe(new ApiSubscriber<BaseHttpEntity<ReportEntity>>() {
            @Override public void onStart() {
              super.onStart();
              activity.showLoadingHud();
            }

            @Override public void onFinish() {
              super.onFinish();
              activity.hideHud();
            }

            @Override public void onSuccess(BaseHttpEntity<ReportEntity> baseHttpEntity) {
              activity.openReport(baseHttpEntity.getDetails());
            }
          });
    } else {
      historyApi.getBodySizeReport(accountId)
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroy())
          .subscribe(new ApiSubscriber<BaseHttpEntity<ReportEntity>>() {
            @Override public void onStart() {
              super.onStart();
              activity.showLoadingHud();
            }

            @Override public void onFinish() {
              super.onFinish();
              activity.hideHud();
            }

            @Override public void onSuccess(BaseHttpEntity<ReportEntity> baseHttpEntity) {
              activity.openReport(baseHttpEntity.getDetails());
            }
          });
    }
  }

  @Override public void detach() {
    // Closes the Realm opened in the constructor. The presenter cannot query Realm after this.
    realm.close();
    super.detach();
  }

  public UserIdEntity getCurrentUserId() {
    // Looks up the row whose id equals the stored user id and returns null when there is none.
    // copyFromRealm returns an unmanaged copy that stays readable after the Realm is closed.
    UserIdEntity user = realm.where(UserIdEntity.class)
        .equalTo("id", UserPrefs.getUserId())
        .findFirst();
    return user == null ? null : realm.copyFromRealm(user);
  }

  public final void loadWeighedDays(String accountId, String startDay, String endDay) {
    // Like loadBodySizeDays, this overrides only onSuccess and shows no HUD.
    historyApi.getWeighedDays(accountId, startDay, endDay)
        .compose(RxSchedulers.ioToMainTransformer())
        .compose(bindUntilDestroy())
        .subscribe(new ApiSubscriber<BaseHttpEntity<List<WeighedDaysEntity>>>() {
          @Override public void onSuccess(
              BaseHttpEntity<List<WeighedDaysEntity>> baseHttpEntity) {
            activity.onGetWeighedDaysSuccess(baseHttpEntity.getDetails());
          }
        });
  }

  public void saveNote(NoteEntity noteEntity) {
    historyApi.saveNote(noteEntity)
        .compose(RxSchedulers.ioToMainTransformer())
        .compose(bindUntilDestroy())
        .subscribe(new ApiSubscriber<BaseHttpEntity<NoteResultEntity>>() {
          @Override public void onStart() {
            super.onStart();
            activity.showLoadingHud();
          }

          @Override public void onFinish() {
            super.onFinish();
            activity.hideHud();
          }

          @Override
          public void onSuccess(BaseHttpEntity<NoteResultEntity> baseHttpEntity) {
            // Shows the note result returned by the server, not the entity that was sent.
            activity.showNote(baseHttpEntity.getDetails());
          }
        });
  }
}
