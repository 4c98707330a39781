/*
 * Presenter for the home screen that connects a Realm database, the ScaleApi REST service and the
 * attached HomeFragment. Local reads of profiles, the user and the newest report are copied out of
 * Realm and pushed to the view, and loadLocalData registers change listeners that keep the view in
 * step with later writes. Weighing readings are stored locally by saveLocalReport and sent to the
 * server by uploadReport, which replaces the local report with the server's version. Uploads that
 * fail are queued as UploadFailedReportEntity rows, and syncFailedReports retries them in batches,
 * rescheduling itself every five minutes through the scheduler and the main-thread handler. detach
 * closes the Realm and stops the scheduler, so no other method may run after it.
 */
package app.home.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import app.api.ScaleApi;

import calc2.ReportBuilder;

import com.blankj.utilcode.util.TimeUtils;
import com.quanolin.scale.activity.fragments.HomeFragment;
import com.quanolin.scale.core.models.entities.BaseHttpEntity;
import com.quanolin.scale.core.models.entities.config.ConfigEntity;
import com.quanolin.scale.core.models.entities.home.UploadFailedReportEntity;
import com.quanolin.scale.core.models.entities.login.UserIdEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.user.ProfileEntityWithWeight;
import com.quanolin.scale.core.models.entities.user.UserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.LastThreeRecord;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.scale.core.models.events.WeightSuccessEvent;
import com.quanolin.scale.model.LocalDevice;

import androidx.annotation.NonNull;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.network.ApiSubscriber;
import app.network.RxBus;
import app.network.RxSchedulers;

import app.presenter.BasePresenter;

import io.reactivex.functions.Function;

import app.util.FitbitUploader;
import app.util.ImageLoader;
import app.util.UserPrefs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class HomePresenter extends BasePresenter<HomeFragment> {
    /**
     * Opened in the constructor and closed in detach. Realm instances are bound to the thread that
     * opened them, so every query and synchronous transaction on this field must run on that
     * thread. Async transactions get their own instance as the lambda parameter and must use that
     * instead.
     */
    public Realm realm;
    public static final String TAG = "HomePresenter";
    public ScaleApi apiService;
    // Each message starts a sync of the failed report uploads while a view is attached.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Without a view, the message does nothing and no new sync is scheduled, so the
            // five-minute retry chain ends here.
            if (null != view) {
                syncFailedReports();
            }
        }
    };

    /**
     * 绑定 profile 的linstener
     */
    public RealmResults<ProfileEntity> profiles;
    /**
     * Live results for the current user id. Its listener pushes user changes to the view and is
     * removed in detach.
     */
    public RealmResults<UserIdEntity> userResults;
    /**
     * Only used to delay the next retry. The scheduled tasks just post to the main-thread handler,
     * so the sync itself starts on the main thread. shutdownNow in detach drops any pending retry.
     */
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(4);

    @Inject
    public HomePresenter(ScaleApi service) {
        apiService = service;
        // The default Realm is opened on the thread that builds the presenter, and all later
        // synchronous access must stay on that thread.
        realm = Realm.getDefaultInstance();

        timber.log.Timber.e("realm path %s", realm.getPath());
    }


    /**
     * The row is looked up by id inside the given Realm because the entity passed in may be an
     * unmanaged copy, which cannot be deleted directly. If no row matches, nothing happens.
     */
    private static void deleteReport(ReportEntity reportEntity, Realm realm) {
        ReportEntity report = realm.
          where(ReportEntity.class)
          .equalTo("id", reportEntity.getId())
          .findFirst();
        if (report != null) {
            RealmObject.deleteFromRealm(report);
        }
    }

    /**
     * Runs after a report is deleted. It redraws the weight and rebinds the newest remaining
     * report of the same profile, so the view moves to the next most recent one. reportEntity must
     * have a profile, and nothing runs once the view is gone.
     */
    private void refreshAfterReport(ReportEntity reportEntity) {
        if (null != view) {

            view.updateWeightDisplay();

            bindLatestReport(reportEntity.getProfile().getId());
        }
    }

    /**
     * Realm calls this whenever the active-profile query changes. The first active profile is
     * copied out of Realm so that the view holds a plain object that does not change under it. An
     * empty result leaves the view as it is.
     */
    private void onProfilesChanged(RealmResults<ProfileEntity> element) {
        timber.log.Timber.e("profiles in listener %s", element.hashCode());
        timber.log.Timber.e("RealmChangeListener %s", element.size());
        if (!element.isEmpty()) {
            ProfileEntity active = element.first();
            view.onProfileChanged(realm.copyFromRealm(active));
        }

    }

    /**
     * Same pattern as onProfilesChanged, for the current user row. An unmanaged copy goes to the
     * view, and an empty result is ignored.
     */
    private void onUserChanged(RealmResults<UserIdEntity> elements) {
        if (!elements.isEmpty()) {
            timber.log.Timber.e("user 改变了");
            view.onUserIdChanged(realm.copyFromRealm(elements.first()));
        }
    }


    /**
     * Fetches the profiles together with their weights and opens the chooser dialog. userId,
     * weight and request are passed to the view unchanged. A loading HUD covers the request, and
     * errors are only logged.
     */
    public void loadProfilesWithWeight(String userId, double weight, JsonObject request) {
        apiService.getProfilesWithWeight()
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroyView())
          .subscribe(new ApiSubscriber<BaseHttpEntity<List<ProfileEntityWithWeight>>>() {
              @Override
              public void onStart() {
                  super.onStart();
                  view.showLoadingHud();
              }

              @Override
              public void onFinish() {
                  super.onFinish();
                  view.dismissHud();
              }

              @Override
              public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                  super.onError(throwable);
                  timber.log.Timber.e(throwable, "onError:getProfilesWithWeight %s", throwable.getMessage());
                  throwable.printStackTrace();
              }

              @Override
              public void onSuccess(BaseHttpEntity<List<ProfileEntityWithWeight>> listBaseHttpEntity) {
                  view.showProfileChooseDialog(listBaseHttpEntity.getDetails(), userId, weight, request);
              }
          });
    }

    /**
     * Fetches the user and their profiles from the server and writes both to Realm. That write
     * fires the listeners registered in loadLocalData, which then update the view without a
     * separate call.
     */
    public void refreshUserInfo() {
        apiService.getUserInfo()
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(view.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
          .subscribe(new ApiSubscriber<BaseHttpEntity<UserInfoEntity>>() {


              @Override
              public void onStart() {
                  super.onStart();
                  view.showLoadingHud();
              }

              @Override
              public void onFinish() {
                  super.onFinish();
                  view.dismissHud();
              }

              @Override
              public void onSuccess(BaseHttpEntity<UserInfoEntity> userInfoEntityBaseHttpEntity) {
                  timber.log.Timber.e("更新profile");
                  // The vendor is stored before the Realm write, so it is saved even if the
                  // transaction throws.
                  UserPrefs.saveInitVendor(userInfoEntityBaseHttpEntity.getDetails().getUser().getInitVendor());
                  // This is a synchronous transaction on the presenter's Realm.
                  // CHECK_SAME_VALUES_BEFORE_SET only writes fields whose values differ, which
                  // avoids change notifications for data that has not changed.
                  realm.executeTransaction(r -> {
                      r.copyToRealmOrUpdate(userInfoEntityBaseHttpEntity.getDetails().getProfiles(), ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                      r.copyToRealmOrUpdate(userInfoEntityBaseHttpEntity.getDetails().getUser(), ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                  });
                  view.checkFacebookLogin(userInfoEntityBaseHttpEntity.getDetails().getUser());
              }
          });

    }

    /**
     * Returns true only when today's month and day match the main profile's birthday and the value
     * stored in UserPrefs for that profile differs from today's full yyyy-MM-dd date. The year is
     * dropped from both sides, so the match recurs every year. It returns false when there is no
     * main profile or no birthday.
     */
    public boolean shouldShowBirthdayWish() {
        ProfileEntity main = getMainProfile();
        if (null == main) return false;
        // Birthdays are read in the server's yyyy-MM-dd form. The second format keeps only MM-dd,
        // which is the part that is compared.
        SimpleDateFormat mDefaultFromServerSDF = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat mShowDateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        String birthday = main.getBirthday();
        if (TextUtils.isEmpty(birthday)) return false;
        String now = TimeUtils.date2String(new Date(), mDefaultFromServerSDF);
        String birthdayStr = TimeUtils.date2String(TimeUtils.string2Date(birthday, mDefaultFromServerSDF), mShowDateFormat);
        String nowStr = TimeUtils.date2String(new Date(), mShowDateFormat);
        if (TextUtils.equals(birthdayStr, nowStr)) {
            // The stored value is compared with today's full date, so a wish recorded for today
            // suppresses another one today but not next year.
            String birthdayFromLocal = UserPrefs.getBirthday(main.getId());
            return !TextUtils.equals(birthdayFromLocal, now);
        } else {
            return false;
        }
    }

    @Override
    public void detach() {
        // The listeners are removed before the Realm is closed because they are attached to
        // results of that Realm.
        if (null != profiles) {
            profiles.removeAllChangeListeners();
        }

        if (null != userResults) {
            userResults.removeAllChangeListeners();
        }
        // After this line, any use of realm, profiles or userResults fails. Async callbacks that
        // arrive later have to check view or realm.isClosed().
        realm.close();
        scheduler.shutdownNow();
        super.detach();
    }

    /**
     * Calls the logout endpoint and, only on success, tells the view to log out. Errors go to
     * ApiSubscriber's default handling.
     */
    public void refreshDeviceState() {
        apiService.logout()
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroyView())
          .subscribe(new ApiSubscriber<BaseHttpEntity>() {
              @Override
              public void onStart() {
                  super.onStart();
              }

              @Override
              public void onFinish() {
                  super.onFinish();
              }

              @Override
              public void onSuccess(BaseHttpEntity baseHttpEntity) {
                  view.logout();
              }
          });
    }

    /**
     * Returns a managed object, or null when no device is flagged active. It is only valid on the
     * Realm's thread and while the Realm is open.
     */
    public LocalDevice getActiveDevice() {
        return realm.where(LocalDevice.class).equalTo("active", true).findFirst();
    }

    /**
     * Pushes the stored user and the first active profile to the view right away, then registers
     * listeners so later writes reach the view. The user is matched on UserPrefs' current user id.
     */
    public void loadLocalData() {
        UserIdEntity user = realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findFirst();
        if (null != user) {
            view.onUserIdChanged(realm.copyFromRealm(user));
        }

        // A profile counts as current through its isActive flag, which switchActiveProfile keeps
        // set on at most one profile.
        profiles = realm.where(ProfileEntity.class).equalTo("isActive", true).findAll();
        timber.log.Timber.e("profiles %s", profiles.hashCode());
        if (null == profiles) {
            timber.log.Timber.e("没有找到 profile");
        } else {
            if (!profiles.isEmpty()) {
                view.onProfileChanged(realm.copyFromRealm(profiles.first()));
            }
            profiles.addChangeListener(this::onProfilesChanged);
        }

        // This is a second query for the same user, kept as a live result so that its listener
        // fires on updates.
        userResults = realm.where(UserIdEntity.class).equalTo("id", UserPrefs.getUserId()).findAll();
        if (null != userResults) {
            userResults.addChangeListener(this::onUserChanged);
        }


    }


    /**
     * The newest report for the profile is the one with the largest createdTs. null is sent
     * explicitly when there is none, so the view can clear what it shows.
     */
    public void bindLatestReport(String profileId) {
        ReportEntity latest = realm.where(ReportEntity.class)
          .equalTo("profile.id", profileId)
          .sort("createdTs", Sort.DESCENDING).findFirst();
        if (null == latest) {
            view.onReportReceived(null);
        } else {
            view.onReportReceived(realm.copyFromRealm(latest));
        }
    }

    /**
     * Retries up to 10 queued uploads in state 0. Each stored JSON body is posted again to
     * parseDataWithBurnFat, and the result is paired with its queue row so that a success can
     * delete that row. A failure ends the whole stream, and later rows wait for the next round.
     * Completion and failure both schedule another round five minutes later.
     */
    @SuppressLint("CheckResult")
    public void syncFailedReports() {
        RealmResults<UploadFailedReportEntity> results = realm.
          where(UploadFailedReportEntity.class).
          equalTo("state", 0).limit(10).findAll();

        // The rows are copied out of Realm because the requests run on other threads, where
        // managed objects cannot be read.
        io.reactivex.Flowable.fromIterable(realm.copyFromRealm(results))
          .flatMap(new Function<UploadFailedReportEntity, org.reactivestreams.Publisher<Pair<UploadFailedReportEntity, BaseHttpEntity<ReportEntity>>>>() {

              @Override
              @io.reactivex.annotations.NonNull
              public org.reactivestreams.Publisher<Pair<UploadFailedReportEntity, BaseHttpEntity<ReportEntity>>> apply(@io.reactivex.annotations.NonNull UploadFailedReportEntity uploadFailedReportEntity) throws Exception {
                  // The queued body is the same JSON that uploadReport sent originally, parsed
                  // back into an object.
                  return apiService.parseDataWithBurnFat(uploadFailedReportEntity.getProfileId(), new JsonParser().parse(uploadFailedReportEntity.getJsonBody()).getAsJsonObject())
                    .map(new Function<BaseHttpEntity<ReportEntity>, Pair<UploadFailedReportEntity, BaseHttpEntity<ReportEntity>>>() {
                        @Override
                        @io.reactivex.annotations.NonNull
                        public Pair<UploadFailedReportEntity, BaseHttpEntity<ReportEntity>> apply(@io.reactivex.annotations.NonNull BaseHttpEntity<ReportEntity> reportEntityBaseHttpEntity) throws Exception {
                            return Pair.create(uploadFailedReportEntity, reportEntityBaseHttpEntity);
                        }
                    });
              }
          })
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroyView())
          .subscribe(new ApiSubscriber<Pair<UploadFailedReportEntity, BaseHttpEntity<ReportEntity>>>() {
              @Override
              public void onSuccess(Pair<UploadFailedReportEntity, BaseHttpEntity<ReportEntity>> pair) {
                  timber.log.Timber.e("同步成功");
                  // The row is found again by its time field, which uploadReport sets from the
                  // reading's created_ts. The copy in the pair belongs to no Realm.
                  realm.executeTransactionAsync(new Realm.Transaction() {
                      @Override
                      public void execute(Realm r) {
                          UploadFailedReportEntity failedReport = r.where(UploadFailedReportEntity.class)
                            .equalTo("time", pair.first.getTime())
                            .findFirst();
                          if (null != failedReport) {
                              RealmObject.deleteFromRealm(failedReport);
                          }
                      }
                  });
              }

              @Override
              public void onComplete() {
                  super.onComplete();
                  timber.log.Timber.e("完成了");
                  // An empty batch completes at once and still schedules the next round, so the
                  // five-minute loop continues while a view is attached.
                  scheduler.schedule(this::retryAfterSuccess, 5, TimeUnit.MINUTES);
              }

              @Override
              public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                  super.onError(throwable);
                  timber.log.Timber.e("失败了");
                  scheduler.schedule(this::retryAfterFailure, 5, TimeUnit.MINUTES);
              }

              // Both tasks return a value so the Callable form of schedule is used. Each only
              // posts message 0, and handleMessage then restarts the sync on the main thread.
              private Boolean retryAfterSuccess() throws Exception {
                  return handler.sendEmptyMessage(0);
              }

              private Boolean retryAfterFailure() throws Exception {
                  return handler.sendEmptyMessage(0);
              }
          });

    }

    @Override
    public void attach(HomeFragment view) {
        super.attach(view);
    }

    /**
     * ReportBuilder turns the raw reading into a report on Realm's background thread, and the
     * report is stored there. Then, on the calling thread, the view receives it through
     * onReportReceived and saveReport. The one-element array carries the report from the
     * transaction to the success callback.
     */
    public void saveLocalReport(ProfileEntity main, JsonObject involve, boolean needUpload) {
        ReportEntity report[] = new ReportEntity[1];
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ReportEntity mRealmReport = ReportBuilder.build(null, involve, main);
                report[0] = realm.copyToRealmOrUpdate(mRealmReport, ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                // The unmanaged object is kept here rather than the managed result of
                // copyToRealmOrUpdate. The background Realm is closed after the transaction, so a
                // managed object could not be read in onSuccess.
                report[0] = mRealmReport;
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                ReportEntity r = report[0];
                // The transaction is async, so the view may have gone before it finishes.
                if (null != view) {
                    view.onReportReceived(r);
                    view.saveReport(r, involve, needUpload);
                }
            }
        });
    }

    /**
     * Sends a reading to the server and replaces the local report r with the server's version.
     * Fitbit gets the report first in both branches. When needUpload is true, a single request is
     * made and its success switches the active profile. Otherwise the last three records are
     * fetched as well and a WeightSuccessEvent is posted. A reading is queued for
     * syncFailedReports when the parse request itself fails.
     */
    public void uploadReport(ProfileEntity main, JsonObject involve, ReportEntity r, boolean needUpload) {
        try {
            // The heart rate is only logged when it lies in the range 1 to 254. A missing or
            // malformed field is silently ignored.
            int hr = involve.get("data").getAsJsonObject().get("heartRate").getAsInt();
            if (hr > 0 && hr < 255) {
                timber.log.Timber.e("hr " + hr);
            }
        } catch (Exception e) {

        }
        FitbitUploader.uploadWeightReport(r, r.getProfile().isMain());

        if (needUpload) {
            apiService.parseDataWithBurnFat(main.getId(), involve)
              .compose(RxSchedulers.ioToIoTransformer())
              .compose(RxSchedulers.ioToMainTransformer())
              .compose(bindUntilDestroyView())
              .subscribe(new ApiSubscriber<BaseHttpEntity<ReportEntity>>() {

                  @Override
                  public void onStart() {
                      super.onStart();
                      view.showLoadingHud();
                  }

                  @Override
                  public void onFinish() {
                      super.onFinish();
                      view.dismissHud();
                  }

                  @Override
                  public void onSuccess(final BaseHttpEntity<ReportEntity> reportEntityBaseHttpEntity) {
                      // While the stored vendor is still -1, the vendor of this reading is
                      // recorded. The same step is repeated on the error paths, so the first
                      // reading sets it whether or not its upload works.
                      if (UserPrefs.getInitVendor() == -1) {
                          UserPrefs.saveInitVendor(involve.get("vendor").getAsInt());
                      }
                      // The local report is deleted by id and the server's report is stored in its
                      // place. The report is linked to the locally stored profile of main, with
                      // only currentScale taken from the server's profile, so other local profile
                      // fields are kept.
                      realm.executeTransactionAsync(realm -> {
                          ReportEntity report = realm.where(ReportEntity.class).equalTo("id", r.getId()).findFirst();
                          if (null != report) {
                              RealmObject.deleteFromRealm(report);
                          }
                          ProfileEntity mainProfile = realm.copyFromRealm(realm.where(ProfileEntity.class).equalTo("id", main.getId()).findFirst());
                          mainProfile.setCurrentScale(reportEntityBaseHttpEntity.getDetails().getProfile().getCurrentScale());
                          reportEntityBaseHttpEntity.getDetails().setProfile(mainProfile);
                          realm.copyToRealmOrUpdate(reportEntityBaseHttpEntity.getDetails(), ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);

                      }, new Realm.Transaction.OnSuccess() {
                          @Override
                          public void onSuccess() {
                              view.onReportReceived(reportEntityBaseHttpEntity.getDetails());
                              // This uses the profile id of the stored report, which is main's id
                              // after the swap above.
                              switchActiveProfile(reportEntityBaseHttpEntity.getDetails().getProfile().getId());
                          }
                      }, new Realm.Transaction.OnError() {
                          @Override
                          public void onError(Throwable error) {
                              error.printStackTrace();
                          }
                      });
                  }

                  @Override
                  public void onError(Throwable throwable) {
                      super.onError(throwable);
                      if (UserPrefs.getInitVendor() == -1) {
                          UserPrefs.saveInitVendor(involve.get("vendor").getAsInt());
                      }
                      // If detach has already closed the Realm, the reading is dropped rather than
                      // queued.
                      if (realm.isClosed()) {
                          return;
                      }
                      realm.executeTransactionAsync(new Realm.Transaction() {
                          @Override
                          public void execute(Realm realm) {
                              UploadFailedReportEntity report = new UploadFailedReportEntity();
                              // created_ts becomes the queue row's time. syncFailedReports later
                              // deletes the row by that value once a retry succeeds. State 0 marks
                              // the row as pending.
                              report.setTime(involve.get("created_ts").getAsLong());
                              report.setState(0);
                              report.setJsonBody(involve.toString());
                              report.setProfileId(main.getId());
                              realm.insertOrUpdate(report);
                          }
                      });
                  }
              });
        } else {
            // Holds the parsed report from the first request so that the later callbacks can read
            // it.
            ReportEntity[] reportEntity = new ReportEntity[1];
            apiService.parseDataWithBurnFat(main.getId(), involve)
              .compose(RxSchedulers.ioToIoTransformer())
              .flatMap(new Function<BaseHttpEntity<ReportEntity>, org.reactivestreams.Publisher<BaseHttpEntity<List<LastThreeRecord>>>>() {
                  @Override
                  public org.reactivestreams.Publisher<BaseHttpEntity<List<LastThreeRecord>>> apply(BaseHttpEntity<ReportEntity> reportEntityBaseHttpEntity) throws Exception {
                      reportEntity[0] = reportEntityBaseHttpEntity.getDetails();
                      // The event is posted on the IO thread as soon as parsing succeeds, before
                      // the last-three-records request runs.
                      RxBus.getInstance().post(new WeightSuccessEvent());
                      return apiService.getReportLastData(reportEntityBaseHttpEntity.getDetails().getId());
                  }
              })
              .compose(RxSchedulers.ioToMainTransformer())
              .compose(bindUntilDestroyView())
              .subscribe(new ApiSubscriber<BaseHttpEntity<List<LastThreeRecord>>>() {
                  @Override
                  public void onStart() {
                      super.onStart();
                      view.showLoadingHud();
                  }

                  @Override
                  public void onFinish() {
                      super.onFinish();
                      view.dismissHud();
                  }

                  @Override
                  public void onSuccess(final BaseHttpEntity<List<LastThreeRecord>> listBaseHttpEntity) {
                      if (UserPrefs.getInitVendor() == -1) {
                          UserPrefs.saveInitVendor(involve.get("vendor").getAsInt());
                      }
                      // This is the same swap of the local report for the server's one as in the
                      // needUpload branch, using the report held in the array.
                      realm.executeTransactionAsync(realm -> {
                          ReportEntity report = realm.where(ReportEntity.class).equalTo("id", r.getId()).findFirst();
                          if (null != report) {
                              RealmObject.deleteFromRealm(report);
                          }
                          ProfileEntity mainProfile = realm.copyFromRealm(realm.where(ProfileEntity.class).equalTo("id", main.getId()).findFirst());
                          mainProfile.setCurrentScale(reportEntity[0].getProfile().getCurrentScale());
                          reportEntity[0].setProfile(mainProfile);
                          realm.copyToRealmOrUpdate(reportEntity[0], ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);


                      }, new Realm.Transaction.OnSuccess() {
                          @Override
                          public void onSuccess() {
                              view.notifyUploadSuccess();
                              view.onReportReceived(reportEntity[0]);
                              view.setLastThreeRecords(listBaseHttpEntity.getDetails());
                          }
                      }, new Realm.Transaction.OnError() {
                          @Override
                          public void onError(Throwable error) {
                              error.printStackTrace();
                          }
                      });
                  }

                  @Override
                  public void onError(Throwable throwable) {
                      super.onError(throwable);
                      timber.log.Timber.e("reportEntity[0] is %s", reportEntity[0]);


                      if (UserPrefs.getInitVendor() == -1) {
                          UserPrefs.saveInitVendor(involve.get("vendor").getAsInt());
                      }
                      // The array is still null only when the parse request itself failed. If only
                      // the last-three request failed, the reading already reached the server and
                      // is not queued.
                      if (null == reportEntity[0]) {
                          if (realm.isClosed()) {
                              return;
                          }
                          realm.executeTransactionAsync(new Realm.Transaction() {
                              @Override
                              public void execute(Realm realm) {
                                  UploadFailedReportEntity report = new UploadFailedReportEntity();
                                  report.setTime(involve.get("created_ts").getAsLong());
                                  report.setState(0);
                                  report.setJsonBody(involve.toString());
                                  report.setProfileId(main.getId());
                                  realm.insertOrUpdate(report);
                              }
                          });
                      }


                  }
              });
        }
    }

    /**
     * Sorting isActive in descending order puts the active profile first. The list is copied out
     * of Realm, so callers can keep it.
     */
    public List<ProfileEntity> getAllProfiles() {
        RealmResults<ProfileEntity> results = realm.where(ProfileEntity.class).sort("isActive", Sort.DESCENDING).findAll();
        timber.log.Timber.e("getALlProfiles size %d", results.size());
        return realm.copyFromRealm(results);
    }

    /**
     * Fetches the server config, stores it in UserPrefs and caches the share QR code image through
     * ImageLoader with the view.
     */
    public void loadShareQrCode() {
        apiService.getConfig().compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroyView())
          .subscribe(new ApiSubscriber<BaseHttpEntity<ConfigEntity>>() {
              @Override
              public void onSuccess(BaseHttpEntity<ConfigEntity> configEntityBaseHttpEntity) {
                  UserPrefs.saveQrCode(configEntityBaseHttpEntity.getDetails());
                  ImageLoader.cacheImage(configEntityBaseHttpEntity.getDetails().getShareQrCode(), view);

              }
          });
    }

    /**
     * Returns a managed profile, or null when none is flagged main.
     */
    public ProfileEntity getMainProfile() {
        return realm.where(ProfileEntity.class).equalTo("isMain", true).findFirst();
    }


    /**
     * Makes the local reports of a profile match the server's latest one. Local reports newer than
     * the server's are deleted and the server's report is stored. If the server has no report,
     * every local report of the profile is deleted. For example, with local createdTs values 100,
     * 200 and 300 and a server latest of 200, the 300 report is deleted, 200 is overwritten and
     * 100 is kept.
     */
    public void loadLatestReport(String profileId) {
        ReportEntity[] lastReport = new ReportEntity[1];
        apiService.getProfileReport(profileId)
          .compose(RxSchedulers.ioToIoTransformer())
          .flatMap(new Function<BaseHttpEntity<ReportEntity>, org.reactivestreams.Publisher<BaseHttpEntity<List<LastThreeRecord>>>>() {
              @Override
              public org.reactivestreams.Publisher<BaseHttpEntity<List<LastThreeRecord>>> apply(BaseHttpEntity<ReportEntity> reportEntityBaseHttpEntity) throws Exception {
                  lastReport[0] = reportEntityBaseHttpEntity.getDetails();
                  if (null != lastReport[0]) {
                      return apiService.getReportLastData(reportEntityBaseHttpEntity.getDetails().getId());
                  } else {
                      // No report yet: emit an empty result so the local reports still get cleared.
                      return io.reactivex.Flowable.create(new io.reactivex.FlowableOnSubscribe<BaseHttpEntity<List<LastThreeRecord>>>() {
                          @Override
                          public void subscribe(@io.reactivex.annotations.NonNull io.reactivex.FlowableEmitter<BaseHttpEntity<List<LastThreeRecord>>> e) throws Exception {
                              BaseHttpEntity<List<LastThreeRecord>> entity = new BaseHttpEntity<>();
                              // This synthetic response has null details, so the view receives a
                              // null report and a null list of last records.
                              entity.setCode(0);
                              entity.setMsg("");
                              entity.setDetails(null);
                              e.onNext(entity);
                              e.onComplete();
                          }
                      }, io.reactivex.BackpressureStrategy.BUFFER);
                  }

              }
          }).compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroyView())
          .subscribe(new ApiSubscriber<BaseHttpEntity<List<LastThreeRecord>>>() {

              @Override
              public void onSuccess(final BaseHttpEntity<List<LastThreeRecord>> listBaseHttpEntity) {
                  realm.executeTransactionAsync(realm -> {
                      if (null != lastReport[0]) {
                          realm.where(ReportEntity.class).equalTo("profile.id", profileId).greaterThan("createdTs", lastReport[0].getCreatedTs()).findAll().deleteAllFromRealm();
                          ProfileEntity profile = realm.where(ProfileEntity.class).equalTo("id", profileId).findFirst();
                          // The server report is linked to the locally stored profile before
                          // saving, which keeps the profile's local fields.
                          lastReport[0].setProfile(realm.copyFromRealm(profile));
                          realm.copyToRealmOrUpdate(lastReport[0], ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
                      } else {
                          realm.where(ReportEntity.class).equalTo("profile.id", profileId).findAll().deleteAllFromRealm();
                      }

                  }, new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {

                          view.onReportReceived(lastReport[0]);
                          view.setLastThreeRecords(listBaseHttpEntity.getDetails());
                      }
                  }, new Realm.Transaction.OnError() {
                      @Override
                      public void onError(Throwable error) {
                          error.printStackTrace();
                      }
                  });

              }
          });

    }

    /**
     * Posts a batch of readings for the profile and stores the single report that comes back.
     * Errors are only logged. Without an ImportFlag, every field is written.
     */
    public void createHistoryReport(ProfileEntity mainProfile, JsonArray body) {
        apiService.parseDataBatch(mainProfile.getId(), body)
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(bindUntilDestroyView())
          .subscribe(new ApiSubscriber<BaseHttpEntity<ReportEntity>>() {
              @Override
              public void onStart() {
                  super.onStart();
                  view.showLoadingHud();
              }

              @Override
              public void onFinish() {
                  super.onFinish();
                  view.dismissHud();
              }

              @Override
              public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                  super.onError(throwable);
                  timber.log.Timber.e("onError:createHistoryReport %s", throwable.getMessage());
                  throwable.printStackTrace();
              }

              @Override
              public void onSuccess(final BaseHttpEntity<ReportEntity> reportEntityBaseHttpEntity) {
                  realm.executeTransactionAsync(r -> {
                      r.copyToRealmOrUpdate(reportEntityBaseHttpEntity.getDetails());
                  }, this::hideLoading);
              }

              private void hideLoading() {
              }
          });
    }

    /**
     * Activates the profile on the server, then clears isActive on every local profile and sets it
     * on the requested one. If that id is not stored locally, no profile is left active. This
     * synchronous write fires onProfilesChanged, which sends the new active profile to the view.
     */
    public void switchActiveProfile(String profileId) {
        apiService.activateProfile(profileId)
          .compose(RxSchedulers.ioToMainTransformer())
          .compose(view.bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
          .subscribe(new ApiSubscriber<BaseHttpEntity<UserIdEntity>>() {
              @Override
              public void onStart() {
                  super.onStart();
                  view.showLoadingHud();
              }

              @Override
              public void onFinish() {
                  super.onFinish();
                  view.dismissHud();
              }

              @Override
              public void onSuccess(BaseHttpEntity<UserIdEntity> userIdEntityBaseHttpEntity) {

                  realm.executeTransaction(realm1 -> {
                      RealmResults<ProfileEntity> profiles = realm1.where(ProfileEntity.class).equalTo("isActive", true).findAll();
                      for (ProfileEntity profile : profiles) {
                          profile.setActive(false);
                      }
                      ProfileEntity active = realm1.where(ProfileEntity.class)
                        .equalTo("id", profileId)
                        .findFirst();

                      if (null != active) {
                          active.setActive(true);
                      }
                  });

              }
          });
    }

    /**
     * A null report is ignored. Deletion runs on a background Realm, and the success callback
     * refreshes the weight display and the newest report of the same profile.
     */
    public void removeReport(ReportEntity entity) {
        if (entity == null) {
            return;
        }
        realm.executeTransactionAsync(r -> deleteReport(entity, r), () -> {
            refreshAfterReport(entity);
        });
    }

    /**
     * Starts a sync of failed uploads right away through the handler, which also starts the
     * five-minute retry cycle.
     */
    public void sendRefreshMessage() {
        handler.sendEmptyMessage(0);
    }
}
