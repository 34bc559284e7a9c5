/*
 * A single Runnable carries an integer kind and three untyped arguments. When run, it casts the
 * arguments to the types that kind expects and performs one short deferred action. The actions
 * cover view transition cleanup, media player analytics and session callbacks, billing
 * purchase-history queries made through reflection and dynamic proxies, login result handling, key
 * event synthesis, and app or remote-config work that settles a TaskSource. Kinds share no state
 * beyond the objects handed in, and the caller decides where the instance runs. If the argument
 * types don't match the kind, run fails with a ClassCastException at the first cast.
 */
package firebase.dispatch;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.google.common.collect.ImmutableList;

import analytics.AnalyticsDispatcher;
import analytics.AnalyticsSink;
import analytics.EventStamp;
import analytics.FormatEvent;
import analytics.PeriodTracker;
import app.AppHandle;
import billing.ClientWrapper;
import bindings.CorePlugin;
import bindings.InitializeResponse;
import bindings.OptionsMessage;
import checks.ParamChecks;
import collections.ElementMap;
import common.ValueHolder;
import config.ConfigComponent;
import config.ConfigInstance;
import config.ConfigLoader;
import drm.SessionEventContext;
import drm.SessionEventListener;
import events.EventForwarder;
import guard.CrashGuard;
import iap.BillingClientV2;
import iap.BillingClientV5;
import iap.ClientBridge;
import iap.ClientVersion;
import iap.HistoryCallback;
import iap.HistoryInvocationHandler;
import iap.ProductType;
import iap.PurchaseLogger;
import iap.Reflection;
import inject.InstanceSource;
import input.KeyResponder;
import login.LoginRequest;
import login.NativeLoginHandler;
import login.WebLoginHandler;
import media.PlayerApi;
import media.TrackFormat;
import player.PeriodQueue;
import player.PlayerCallbacks;
import player.PlayerCore;
import player.ReuseEvaluation;
import player.SourceList;
import proxy.ArgsInvocationHandler;
import remote.ConfigPlugin;
import render.FrameScheduler;
import render.FrameTask;
import render.KeyCodes;
import render.RendererEventListener;
import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;
import session.MediaSession;
import session.MessageSender;
import session.SessionConnection;
import session.SessionListener;
import session.SetupCallback;
import session.SetupResponse;
import session.TransportInfo;
import settings.CollectionSettings;
import source.MediaData;
import source.PeriodId;
import source.SourceEventDispatcher;
import source.SourceEventListener;
import support.ResultHelper;
import taskutil.TaskCall;
import taskutil.TaskRunner;
import tasks.TaskSource;
import values.SignalSet;
import web.ReplyHandler;
import web.ViewClientBridge;
import web.WebClientBridge;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Immutable carrier: all four fields are final and set once in the constructor, so one instance
 * always performs the same action on the same objects.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Used to differentiate which lambda to run.
     */
    public final int taskKind;
    /**
     * The meaning of arg1 to arg3 depends entirely on taskKind, and a kind may leave some unused.
     * Kinds 18 and 23 read only arg1, and kinds 8 and 11 read only arg1 and arg2.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The kind comes last in the parameter list, after the three arguments, unlike the field
     * order.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, int taskKind) {
        this.taskKind = taskKind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        // Any kind without its own case, such as 10 or a negative value, falls to the default
        // branch and is treated as a web resource request.
        switch (taskKind) {
            // The view is released from the container's pending transition before the operation is
            // told the effect is complete.
            case 0: {
                ViewGroup container = (ViewGroup) arg1;
                View view = (View) arg2;
                AnimationEffect effect = (AnimationEffect) arg3;
                // Only the container and the effect are checked here; the view is passed to
                // endViewTransition unchecked.
                ParamChecks.checkParam(container, "$container");
                ParamChecks.checkParam(effect, "this$0");
                container.endViewTransition(view);
                ((TransitionOperation) effect.animationInfo.operation).completeEffect(effect);
                return;
            }
            // Apart from the casts, the only effects of this kind are the three parameter checks
            // on the in and out fragments and on the shared element map.
            case 1: {
                TransitionOperation outOperation = (TransitionOperation) arg2;
                ParamChecks.checkParam((TransitionEffect) arg3, "this$0");
                FragmentRecord inFragment = ((TransitionOperation) arg1).fragment;
                FragmentRecord outFragment = outOperation.fragment;
                ElementMap sharedElements = ((TransitionEffect) arg3).sharedElements;
                ParamChecks.checkParam(inFragment, "inFragment");
                ParamChecks.checkParam(outFragment, "outFragment");
                ParamChecks.checkParam(sharedElements, "sharedElements");
                return;
            }
            case 2: {
                ViewTransitionImpl impl = (ViewTransitionImpl) arg1;
                View view = (View) arg2;
                Rect lastInEpicenterRect = (Rect) arg3;
                ParamChecks.checkParam(impl, "$impl");
                ParamChecks.checkParam(lastInEpicenterRect, "$lastInEpicenterRect");
                // The static helper writes the view's on-screen bounds into the given rect, so the
                // caller's rect is updated in place; impl is checked but not otherwise used.
                ViewTransitionImpl.computeBoundsOnScreen(view, lastInEpicenterRect);
                return;
            }
            case 3: {
                PeriodQueue queue = (PeriodQueue) arg1;

                ImmutableList.Builder periodsBuilder = (ImmutableList.Builder) arg2;
                PeriodId mediaPeriodId = (PeriodId) arg3;

                // Calling getClass on a value is used as a null check throughout: it throws
                // NullPointerException at once if the reference is null.
                queue.getClass();

                ImmutableList periods = periodsBuilder.build();

                AnalyticsDispatcher analyticsCollector = (AnalyticsDispatcher) queue.analyticsCollector;
                PlayerApi player = analyticsCollector.player;

                player.getClass();
                PeriodTracker mediaPeriodQueueTracker = analyticsCollector.periodTracker;
                mediaPeriodQueueTracker.getClass();

                // The tracker's queue is replaced with a copy of the freshly built list rather
                // than merged with the old one.
                mediaPeriodQueueTracker.queue = ImmutableList.copyOf(periods);
                // With periods [A, B] and reading period B, A becomes the playing period and B the
                // reading period. An empty list leaves both fields as they were.
                if (!periods.isEmpty()) {
                    mediaPeriodQueueTracker.playingPeriod = (PeriodId) periods.get(0);
                    mediaPeriodId.getClass();
                    mediaPeriodQueueTracker.readingPeriod = mediaPeriodId;
                }
                // The current period is only derived when none is set yet, so an existing choice
                // survives a queue update.
                if (mediaPeriodQueueTracker.currentPeriod == null) {
                    mediaPeriodQueueTracker.currentPeriod = PeriodTracker.findCurrentPeriod(player, mediaPeriodQueueTracker.queue, mediaPeriodQueueTracker.playingPeriod, mediaPeriodQueueTracker.period);
                }
                // This runs last, after the queue and the periods are assigned, so the timeline
                // refresh sees the new state.
                mediaPeriodQueueTracker.onTimelineChanged(player.getCurrentTimeline());

                return;
            }
            case 4: {
                EventForwarder mediaSourceHandler = (EventForwarder) arg1;

                Pair window = (Pair) arg2;
                Exception ex = (Exception) arg3;

                AnalyticsSink analyticsListener = ((SourceList) mediaSourceHandler.owner).analyticsCollector;
                // The pair's first element is unboxed to an int here, so a null index throws
                // before the error is forwarded.
                int windowIndex = (int) window.first;
                PeriodId mediaPeriodId = (PeriodId) window.second;

                ((AnalyticsDispatcher) analyticsListener).onSessionManagerError(windowIndex, mediaPeriodId, ex);
                return;
            }
            case 5: {
                EventForwarder mediaSourceHandler = (EventForwarder) arg1;

                TrackFormat format = (TrackFormat) arg2;
                ReuseEvaluation evaluation = (ReuseEvaluation) arg3;

                // The owner must be PlayerCallbacks; the analytics event is stamped with the
                // reading-period event time.
                PlayerCallbacks callbacks = (PlayerCallbacks) mediaSourceHandler.owner;
                PlayerCore player = callbacks.player;

                player.getClass();

                AnalyticsDispatcher analyticsCollector = (AnalyticsDispatcher) player.analyticsCollector;

                EventStamp eventTime = analyticsCollector.readingEventTime();
                // Kind 12 sends the same kind of FormatEvent with id 1017 and final argument 0 and
                // also records the format on the player. This kind sends id 1009 with final
                // argument 1 and leaves the player untouched.
                analyticsCollector.sendEvent(
                        eventTime,
                        1009,
                        new FormatEvent(eventTime, format, evaluation, 1));

                return;
            }
            case 6: {
                SessionEventContext context = (SessionEventContext) arg1;

                SessionEventListener listener = (SessionEventListener) arg2;
                Exception error = (Exception) arg3;
                // The error is tagged with the window index and period id held by the context, not
                // by the listener.
                listener.onSessionError(context.windowIndex, context.periodId, error);
                return;
            }
            case 7: {
                SetupCallback host = (SetupCallback) arg1;

                String sessionId = (String) arg2;
                SetupResponse result = (SetupResponse) arg3;

                SessionListener listener = (SessionListener) host.owner.listener;

                // The session id is stored before the transport is inspected, so it is set even
                // when the response carries no transport.
                listener.sessionId = sessionId;

                TransportInfo transport = result.getTransport();
                MediaSession session = listener.session;

                // A transport is registered under the response's track id and the session marked
                // as having one. With no transport, neither happens, but setup still continues
                // below.
                if (transport != null) {
                    SessionConnection connection = session.connection;
                    Integer trackId = Integer.valueOf(result.getTrackId());

                    connection.tracks.entries.put(trackId, transport);

                    session.hasTransport = true;
                }

                // Setup continues in both branches, after any transport registration.
                session.continueSetup();

                return;
            }
            case 8: {
                MessageSender sender = (MessageSender) arg1;

                byte[] message = (byte[]) arg2;
                // The null check on the sender runs before the write, so a null sender throws
                // rather than reaching the error path below.
                sender.getClass();

                try {
                    sender.output.write(message);
                } catch (Exception e) {
                    // Write failures are reported to the listener unless the owner is closed.
                    if (!sender.owner.closed) {
                        ((SessionListener) sender.owner.listener).onSendError(e);
                    }
                }
                return;
            }
            case 9: {
                SourceEventDispatcher eventDispatcher = (SourceEventDispatcher) arg1;

                SourceEventListener mediaSourceEventListener = (SourceEventListener) arg2;
                MediaData mediaLoadData = (MediaData) arg3;

                // The window index and period id come from the dispatcher; the listener receives
                // only the media data itself.
                mediaSourceEventListener.onMediaData(eventDispatcher.windowIndex, eventDispatcher.periodId, mediaLoadData);
                return;
            }
            case 11: {
                FrameScheduler scheduler = (FrameScheduler) arg1;

                FrameTask task = (FrameTask) arg2;
                // The scheduler is only checked for null; the task runs directly on the current
                // thread of this runnable.
                scheduler.getClass();

                task.execute();
                return;
            }
            case 12: {
                EventForwarder mediaSourceHandler = (EventForwarder) arg1;

                TrackFormat format = (TrackFormat) arg2;
                ReuseEvaluation evaluation = (ReuseEvaluation) arg3;
                RendererEventListener listener = (RendererEventListener) mediaSourceHandler.owner;

                PlayerCore player = ((PlayerCallbacks) listener).player;

                // The format is stored on the player before the analytics event is built, so
                // anything reading lastFormat during dispatch sees the new value.
                player.lastFormat = format;
                AnalyticsDispatcher analyticsCollector = (AnalyticsDispatcher) player.analyticsCollector;

                EventStamp eventTime = analyticsCollector.readingEventTime();
                analyticsCollector.sendEvent(
                        eventTime,
                        1017,
                        new FormatEvent(eventTime, format, evaluation, 0));

                return;
            }
            case 13: {
                ClientWrapper billingClientWrapper = (ClientWrapper) arg1;

                ClientVersion billingClientVersion = (ClientVersion) arg2;
                Context context = (Context) arg3;


                // The whole query is skipped while CrashGuard reports the logger class as
                // crashing. Any Throwable inside is passed to CrashGuard instead of escaping run.
                if (!CrashGuard.isCrashing(PurchaseLogger.class)) {
                    try {
                        ParamChecks.checkParam(billingClientWrapper, "$billingClientWrapper");
                        ParamChecks.checkParam(billingClientVersion, "$billingClientVersion");
                        ParamChecks.checkParam(context, "$context");

                        ClientBridge bridge = (ClientBridge) billingClientWrapper.client;
                        ProductType productType = ProductType.SUBS;

                        // Only subscription history is queried here. The callback receives the
                        // client version and context so it can process the returned records.
                        bridge.queryPurchaseHistory(productType, new HistoryCallback(billingClientVersion, context, 1));
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(PurchaseLogger.class, throwable);
                    }
                }
                return;
            }
            case 14: {
                BillingClientV2 billingClient = (BillingClientV2) arg1;

                ProductType productType = (ProductType) arg2;
                Runnable completionHandler = (Runnable) arg3;


                // Two guarded stages run in turn. A failure of the first check returns at once,
                // while a failure in the second stage is reported and the method ends normally.
                if (!CrashGuard.isCrashing(BillingClientV2.class)) {
                    try {
                        ParamChecks.checkParam(billingClient, "this$0");
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(BillingClientV2.class, throwable);
                        return;
                    }
                    Class<?> cls = billingClient.listenerClass;
                    try {
                        ParamChecks.checkParam(productType, "$productType");
                        ParamChecks.checkParam(completionHandler, "$completionHandler");

                        // A dynamic proxy implementing the client's listener interface is created
                        // from that interface's own class loader, so reflective callbacks land in
                        // HistoryInvocationHandler with the product type and completion handler.
                        Object customHandlerProxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, new HistoryInvocationHandler(billingClient, productType, completionHandler));

                        Class<?> cls2 = billingClient.clientClass;
                        Method method = billingClient.queryHistoryMethod;
                        Object clientInstance = null;
                        // The client instance is read under its own guard. If the guard is active
                        // or the read throws, null is passed as the target of the reflective call.
                        if (!CrashGuard.isCrashing(billingClient)) {
                            try {
                                clientInstance = billingClient.client;
                            } catch (Throwable throwable) {
                                CrashGuard.handleThrowable(billingClient, throwable);
                            }
                        }

                        // Version 2 passes the product type's raw type value straight through as
                        // the query argument.
                        Reflection.invokeMethod(cls2, method, clientInstance, productType.type, customHandlerProxy);
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(BillingClientV2.class, throwable);
                    }
                }
                return;
            }
            case 15: {
                BillingClientV5 billingClient = (BillingClientV5) arg1;

                ProductType productType = (ProductType) arg2;
                Runnable completionHandler = (Runnable) arg3;


                if (!CrashGuard.isCrashing(BillingClientV5.class)) {
                    try {
                        ParamChecks.checkParam(billingClient, "this$0");
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(BillingClientV5.class, throwable);
                        return;
                    }
                    Class<?> cls = billingClient.listenerClass;
                    try {
                        ParamChecks.checkParam(productType, "$productType");
                        ParamChecks.checkParam(completionHandler, "$completionHandler");

                        // Unlike version 2, the handler here receives the product type and
                        // completion handler as one argument array.
                        Object customHandlerProxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[]{cls}, new ArgsInvocationHandler(billingClient, new Object[]{productType, completionHandler}));
                        Class<?> cls2 = billingClient.clientClass;
                        Method method = billingClient.queryHistoryMethod;
                        Object clientInstance = null;
                        if (!CrashGuard.isCrashing(billingClient)) {
                            try {
                                clientInstance = billingClient.client;
                            } catch (Throwable throwable) {
                                CrashGuard.handleThrowable(billingClient, throwable);
                            }
                        }

                        // Version 5 converts the product type into the parameter object the client
                        // expects, through productTypeParams, instead of passing the raw type
                        // value.
                        Reflection.invokeMethod(cls2, method, clientInstance, billingClient.productTypeParams(productType), customHandlerProxy);
                    } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(BillingClientV5.class, throwable);
                    }
                }
                return;
            }
            case 16: {
                WebLoginHandler handler = (WebLoginHandler) arg1;

                LoginRequest request = (LoginRequest) arg2;
                Bundle extras = (Bundle) arg3;

                ParamChecks.checkParam(handler, "this$0");
                ParamChecks.checkParam(request, "$request");
                ParamChecks.checkParam(extras, "$values");
                // complete is called with the extras only if processResult returns normally. An
                // SdkException instead completes with null extras and the exception, and any other
                // exception propagates out of run.
                try {
                    handler.processResult(extras, request);
                    handler.complete(request, extras, null);
                } catch (SdkException e) {
                    handler.complete(request, null, e);
                }
                return;
            }
            case 17: {
                NativeLoginHandler handler = (NativeLoginHandler) arg1;

                LoginRequest request = (LoginRequest) arg2;
                Bundle extras = (Bundle) arg3;

                ParamChecks.checkParam(handler, "this$0");
                ParamChecks.checkParam(request, "$request");
                ParamChecks.checkParam(extras, "$extras");
                // handleSuccess runs only after processResult succeeds. ServiceException is caught
                // before the general SdkException, so its structured error type, message and code
                // reach handleError; an error code of 190 arrives as "190".
                try {
                    handler.processResult(extras, request);
                    handler.handleSuccess(extras, request);
                } catch (ServiceException e) {
                    RequestError error = e.error;
                    handler.handleError(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                } catch (SdkException e) {
                    // A plain SdkException has no structured error, so only its message is
                    // reported and the type and code are null.
                    handler.handleError(request, null, e.getMessage(), null);
                }
                return;
            }
            case 18: {
                ConfigLoader loader = (ConfigLoader) arg1;

                loader.getClass();

                // The registry's supplier is asked for an instance, and the result is handed
                // straight to ResultHelper.accept with no checks.
                ResultHelper.accept(((InstanceSource) loader.registry.supplier).get());
                return;
            }
            case 19: {
                KeyResponder responder = (KeyResponder) arg1;

                KeyCodes keyCodes = (KeyCodes) arg2;
                KeyEvent keyEvent = (KeyEvent) arg3;
                responder.getClass();

                // The synthesized event uses the physical and logical keys from keyCodes, with the
                // key event's own event time; only the time is taken from keyEvent.
                responder.synthesizeEvent(false, keyCodes.physicalKey, keyCodes.logicalKey, keyEvent.getEventTime());
                return;
            }
            case 20: {
                CorePlugin plugin = (CorePlugin) arg1;

                AppHandle app = (AppHandle) arg2;
                TaskSource taskSource = (TaskSource) arg3;

                plugin.getClass();

                // Any exception in the steps below, including the null-field checks, is caught and
                // settles the task as failed instead of escaping run.
                try {
                    ValueHolder firebaseOptionsData = new ValueHolder(23);
                    // The app is checked before each read of its name, options and data-collection
                    // settings.
                    app.ensureNotDeleted();
                    firebaseOptionsData.first = app.name;
                    app.ensureNotDeleted();
                    firebaseOptionsData.second = CorePlugin.toOptionsMessage(app.options);
                    app.ensureNotDeleted();

                    CollectionSettings settings = (CollectionSettings) app.dataCollection.get();
                    boolean enabled;
                    // The enabled flag is read while holding the settings object's monitor, so the
                    // read is synchronized with other code that locks it.
                    synchronized (settings) {
                        enabled = settings.enabled;
                    }
                    firebaseOptionsData.third = enabled;
                    // The plugin constants are awaited and stored both in the holder and in a
                    // local variable used for the null check below.
                    Map pluginConstants = (Map) (firebaseOptionsData.fourth = (Map) TaskRunner.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app)));

                    InitializeResponse response = new InitializeResponse();
                    String name = (String) firebaseOptionsData.first;
                    if (name == null) {
                        throw new IllegalStateException("Nonnull field \"name\" is null.");
                    }
                    response.name = name;
                    OptionsMessage options = (OptionsMessage) firebaseOptionsData.second;
                    if (options == null) {
                        throw new IllegalStateException("Nonnull field \"options\" is null.");
                    }
                    response.options = options;
                    // No null check is needed here because the holder's third field was set from a
                    // primitive boolean.
                    response.dataCollectionEnabled = (Boolean) firebaseOptionsData.third;
                    if (pluginConstants == null) {
                        throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
                    }
                    response.pluginConstants = pluginConstants;

                    // The task succeeds only when name, options and plugin constants are all
                    // present. Otherwise the IllegalStateException becomes the task's exception.
                    taskSource.setResult(response);
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                return;
            }
            case 21: {
                ConfigPlugin plugin = (ConfigPlugin) arg1;

                AppHandle app = (AppHandle) arg2;
                TaskSource taskSource = (TaskSource) arg3;

                plugin.getClass();

                try {
                    app.ensureNotDeleted();
                    // The remote config instance is fetched from the app's component registry
                    // after the deleted-app check.
                    ConfigInstance firebaseRemoteConfig = ((ConfigComponent) app.components.get(ConfigComponent.class)).getDefault();
                    HashMap firebaseRemoteConfigMap = ConfigPlugin.describe(firebaseRemoteConfig);

                    // The described map is copied before "parameters" is added, so the map
                    // returned by describe is not modified.
                    HashMap hashMap = new HashMap(firebaseRemoteConfigMap);

                    hashMap.put("parameters", ConfigPlugin.parametersToMap(firebaseRemoteConfig.getAll()));

                    taskSource.setResult(hashMap);
                } catch (Exception e) {
                    taskSource.setException(e);
                }
                return;
            }
            case 22: {
                Map<String, Object> attributes = (Map<String, Object>) arg1;

                ConfigInstance config = (ConfigInstance) arg2;
                TaskSource taskSource = (TaskSource) arg3;

                try {
                    // Example: {"tier": 3, "score": 0.5, "flag": true, "x": null} becomes tier
                    // "3", score "0.5" and x mapped to null, with flag absent.
                    SignalSet.Builder signalsBuilder = new SignalSet.Builder();

                    // Numbers are stored as their decimal string form; other value types are skipped.
                    for (Map.Entry<String, Object> entry : attributes.entrySet()) {
                        if (entry.getValue() instanceof String) {
                            signalsBuilder.signals.put(entry.getKey(), (String) entry.getValue());
                        } else if (entry.getValue() instanceof Long) {
                            signalsBuilder.signals.put(entry.getKey(), Long.toString((long) entry.getValue()));
                        } else if (entry.getValue() instanceof Integer) {
                            signalsBuilder.signals.put(entry.getKey(), Long.toString((int) entry.getValue()));
                        } else if (entry.getValue() instanceof Double) {
                            signalsBuilder.signals.put(entry.getKey(), Double.toString((double) entry.getValue()));
                        } else if (entry.getValue() == null) {
                            signalsBuilder.signals.put(entry.getKey(), null);
                        }
                    }

                    SignalSet signals = new SignalSet(signalsBuilder);
                    config.getClass();
                    // The signals are applied by a call run on the config's own executor. The
                    // result is awaited before the task is settled, so success is reported only
                    // after that call finishes.
                    TaskRunner.await(TaskRunner.call(new TaskCall(config, signals, 2), config.executor));

                    // On success the task completes with a null result; any exception from the
                    // conversion or the executor call becomes the task's exception.
                    taskSource.setResult(null);
                } catch (Exception e) {
                    taskSource.setException(e);
                }

                return;
            }
            case 23: {
                ViewClientBridge bridge = (ViewClientBridge) arg1;

                // The bridge is only checked for null before the reply handler is created.
                bridge.getClass();

                new ReplyHandler(5);
                bridge.getClass();

                throw null;
            }
            default: {
                WebClientBridge bridge = (WebClientBridge) arg1;

                WebView webView = (WebView) arg2;
                WebResourceRequest webResourceRequest = (WebResourceRequest) arg3;
                bridge.getClass();

                // A new reply handler is created for each request and passed, with the bridge, the
                // web view and the request, to the bridge's API for handling.
                ReplyHandler callback = new ReplyHandler(17);
                bridge.api.requestLoading(bridge, webView, webResourceRequest, callback);
                return;
            }
        }
    }

}
