/*
 * Implements many unrelated callbacks on two fields, an int kind and an untyped target, and each
 * method casts target to the one type it needs, so a holder may only be used through the methods
 * that fit how it was built. Constructors fix that pairing: for example 13 gives a start-sorted
 * list of timed cues, 14 a 10-byte buffer for ID3 headers, 19 a HashMap of session event states,
 * and 26 a one-count latch. The cue methods share findIndexForTime, the session map methods
 * synchronize on this holder, and the state-flow methods update through a compare-and-set loop.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.k61;
import com.google.android.gms.internal.ads.xx;
import com.google.android.gms.internal.ads.zg;
import com.google.common.collect.ImmutableList;

import store.FinalState;
import store.ReadErrorState;
import store.StoreState;
import store.UninitializedState;

import io.flutter.embedding.engine.FlutterJNI;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import fragment.Fragment;
import fragment.FragmentManager;
import fragment.LaunchedFragmentInfo;
import fragment.NoBranchMatchedException;

import widget.MenuItemHoverListener;

import common.Source;
import common.Supplier;

/**
 * Shared implementation of several callbacks; {@link #kind} selects which behaviour and which
 * type of {@link #target} an instance works with.
 */
public final class StateHolder
        implements MenuItemHoverListener,
        widget.PopupCallback,
        Observer,
        typeface.StyleExtractor,
        result.ResultCallback,
        codec.BufferEnqueuer,
        subtitle.CuesResolver,
        xx,
        k61,
        Supplier,
        inject.Holder,
        tasks.SuccessListener,
        tasks.FailureListener,
        tasks.CancelListener
{
    /**
     * Selects behaviour where one method serves several kinds (updateStatus, get, i); elsewhere
     * the method called decides how target is cast.
     */
    public int kind;
    /**
     * Its runtime type depends on kind; calling a method whose cast does not match a non-null
     * target throws ClassCastException.
     */
    public Object target;

    /**
     * Kind 11, with a pool created with argument 5; the int argument is not read.
     */
    public StateHolder(int unused) {
        kind = 11;
        target = new pool.ObjectPool(5);
    }

    /**
     * Any kind other than 13, 14, 19 and 21 gets a StateFlowImpl starting at UninitializedState;
     * the second int is not read.
     */
    public StateHolder(int kind, int unused) {
        this.kind = kind;
        if (kind != 13) {
            if (kind != 14) {
                if (kind != 19) {
                    if (kind != 21) {
                        UninitializedState initial = UninitializedState.INSTANCE;
                        target = new flow.StateFlowImpl(initial);
                        return;
                    }
                    // Kind 21 keeps target null until i stores a value, which get then returns.
                    return;
                }
                target = new HashMap<>();
                return;
            }
            target = new bytes.ParsableByteArray(10);
            return;
        }
        target = new ArrayList<>();
    }

    /**
     * Generic form that stores target as given without checking that it fits kind.
     */
    public StateHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 26: a latch of count one, released by whichever of onSuccess, onFailure or onCanceled
     * runs first; the pending request is not stored.
     */
    public StateHolder(request.PendingRequest pending) {
        kind = 26;
        target = new CountDownLatch(1);
    }

    /**
     * Kind 17: the loader used by getConsumerClass and as the proxy loader in subscribe.
     */
    public StateHolder(ClassLoader loader) {
        kind = 17;
        target = loader;
    }

    public StateHolder(Field field) {
        kind = 27;
        target = field;
        // Made accessible at construction so later reflective access through target also works on
        // non-public fields.
        field.setAccessible(true);
    }

    /**
     * Same as the single-argument form; the int is ignored.
     */
    public StateHolder(Field field, int unused) {
        this(field);
    }

    public StateHolder(widget.PopupHost host) {
        kind = 24;
        target = host;
    }

    /**
     * Delegates to the generic constructor with kind 10.
     */
    public StateHolder(settings.SettingsSource source) {
        this(10, source);
    }

    /** Digits, '#' and '*' can start a keycap sequence. */
    public static boolean isKeycapBase(int codePoint) {
        return '0' <= codePoint && codePoint <= '9' || codePoint == '#' || codePoint == '*';
    }

    /**
     * Reads the raw flow field rather than a typed value, so the NULL sentinel stored there must
     * be mapped back to null here.
     */
    public final StoreState getState() {
        flow.StateFlowImpl stateFlow = (flow.StateFlowImpl) target;
        coroutine.Symbol nullSymbol = sentinel.Sentinels.NULL;
        Object obj = flow.StateFlowImpl.STATE.get(stateFlow);
        if (obj == nullSymbol) {
            return null;
        }
        return (StoreState) obj;
    }

    /**
     * Sums accumulated event counts over every session in the HashMap target, locking each session
     * state while reading it. A state the crash shield already flags, or one whose read throws
     * (the throwable goes to the shield), adds 0 instead of failing the total; the labelled break
     * skips that fallback on success.
     */
    public final synchronized int getTotalSize() {
        int totalCount;
        totalCount = 0;
        for (core.SessionEventsState sessionEventsState
                : (Collection<core.SessionEventsState>) ((HashMap) target).values()) {
            int jSize;
            counted: {
                synchronized (sessionEventsState) {
                    // A state flagged by the crash shield counts as empty.
                    if (!crashshield.CrashShield.isObjectCrashing(sessionEventsState)) {
                        try {
                            jSize = sessionEventsState.accumulatedEvents.size();
                            break counted;
                        } catch (Throwable e) {
                            crashshield.CrashShield.handleThrowable(sessionEventsState, e);
                        }
                    }
                    jSize = 0;
                }
            }
            totalCount += jSize;
        }
        return totalCount;
    }

    /**
     * Linear scan of the start-sorted cue list returning how many entries start at or before
     * timeUs, which is also the insertion point after them. Example: starts 0, 5, 10 give 2 for
     * timeUs 5 and 3 for timeUs 12; an empty list gives 0.
     */
    public final int findIndexForTime(long timeUs) {
        int index = 0;
        while (true) {
            List<?> list = (ArrayList) target;
            if (index >= list.size()) {
                return list.size();
            }
            text.TimedCues timedCues = (text.TimedCues) list.get(index);
            if (timeUs < timedCues.startTimeUs) {
                return index;
            } else {
                index = index + 1;
            }
        }
    }

    /**
     * Returns the session for the key, creating one on a miss from the application's attribution
     * ids and an anonymous id. Synchronized on this holder, like the other HashMap methods, so
     * lookups and inserts do not interleave.
     */
    public final synchronized core.SessionEventsState getOrCreateSession(core.AppIdPair mandatoryKey) {
        core.SessionEventsState found = (core.SessionEventsState) ((HashMap) target).get(mandatoryKey);
        if (found == null) {
            Context applicationContext = sdk.Sdk.getApplicationContext();
            helpers.AttributionIds attributionIds = helpers.AttributionLookup.lookup(applicationContext);
            if (attributionIds != null) {
                found = new core.SessionEventsState(attributionIds,
                        core.EventsLogger.COMPANION.getAnonymousId(applicationContext));
            }
        }

        // A miss with no attribution ids returns null and stores nothing; in every other case the
        // state is put under the key, which for an existing entry just repeats it.
        if (found == null) {
            return null;
        }

        ((HashMap) target).put(mandatoryKey, found);
        return found;
    }

    public final boolean isEmoji(int codePoint) {
        return ((FlutterJNI) target).isCodePointEmoji(codePoint);
    }

    public final boolean isVariationSelector(int codePoint) {
        return ((FlutterJNI) target).isCodePointVariantSelector(codePoint);
    }

    public final synchronized Set getKeys() {
        return ((HashMap) target).keySet();
    }

    /**
     * Kind 2 treats target as a biometric fragment, every other kind as a fingerprint dialog;
     * onChanged routes observed values here.
     */
    public final void updateStatus(CharSequence status) {
        switch (kind) {
            case 2:
                // A null status is ignored for the fragment; otherwise it is shown only when the
                // fragment is ready, and the view model's help message is set back to null even
                // when it was not shown.
                if (status != null) {
                    biometric.BiometricFragment biometricFragment = (biometric.BiometricFragment) target;
                    if (biometricFragment.isReady()) {
                        biometricFragment.showHelpMessage(status);
                    }
                    ((biometric.BiometricFragment) target).viewModel.setHelpMessage(null);
                }
                return;
            default:
                {
                    biometric.FingerprintDialog dialog = (biometric.FingerprintDialog) target;
                    // Cancels any pending reset first so a newer message gets its full 2000 ms
                    // before resetRunnable runs.
                    dialog.handler.removeCallbacks(dialog.resetRunnable);
                    TextView view = ((biometric.FingerprintDialog) target).helpView;
                    if (view != null) {
                        view.setText(status);
                    }
                    biometric.FingerprintDialog resetDialog = (biometric.FingerprintDialog) target;
                    resetDialog.handler.postDelayed(resetDialog.resetRunnable, 2000L);
                    return;
                }
        }
    }

    /**
     * Peeks consecutive ID3v2 tags at the current position, decoding them with the predicate until
     * one yields metadata and skipping the rest, and returns that metadata or null. The peek
     * position ends just after the last tag; with no leading tag it is back at the read position.
     */
    public final media.Metadata readId3Tag(extractor.ExtractorInput input,
            id3.FramePredicate framePredicate) throws IOException {
        media.Metadata bestSeenId3;
        int totalId3Size;

        bestSeenId3 = null;
        totalId3Size = 0;

        while (true) {
            try {
                input.peekFully(((bytes.ParsableByteArray) target).data, 0, 10);
            } catch (EOFException e) {
                // End of input while peeking a 10-byte header ends the scan; tags found before it
                // still count.
                break;
            }
            ((bytes.ParsableByteArray) target).setPosition(0);
            // 4801587 is "ID3" read as a 24-bit big-endian value.
            if (((bytes.ParsableByteArray) target).readUnsignedInt24() != 4801587) {
                break;
            }
            ((bytes.ParsableByteArray) target).skipBytes(3);
            // Bytes 3 to 5 of the header (version and flags) are skipped, then the synch-safe size
            // field gives the body length, which excludes the 10-byte header.
            int tagSize = ((bytes.ParsableByteArray) target).readSynchSafeInt();
            // Example: a size of 100 gives a tag of 110 bytes.
            int tagLength = tagSize + 10;
            // Decoding happens only while no metadata is held, so a tag that decodes to null lets
            // the next tag be tried.
            if (bestSeenId3 == null) {
                byte[] tagBytes = new byte[tagLength];
                System.arraycopy(((bytes.ParsableByteArray) target).data, 0, tagBytes, 0, 10);
                input.peekFully(tagBytes, 10, tagSize);
                id3.Id3Decoder decoder = new id3.Id3Decoder(framePredicate);
                bestSeenId3 = decoder.decode(tagLength, tagBytes);
            } else {
                // Later tags are stepped over without being read.
                input.advancePeekPosition(tagSize);
            }
            totalId3Size += tagLength;
        }

        // Rewinds the peek to the read position, then moves it past all tags seen. Example: tags
        // of 110 and 50 bytes leave it 160 bytes in.
        input.resetPeekPosition();
        input.advancePeekPosition(totalId3Size);
        return bestSeenId3;
    }

    /**
     * Merges newState into the state flow in a compare-and-set retry loop, so a concurrent write
     * makes the decision be recomputed against the fresh value.
     */
    public final void updateState(StoreState newState) {
        flow.StateFlowImpl holder = (flow.StateFlowImpl) target;
        Object current;
        Object update;
        do {
            // The flow stores the NULL sentinel instead of null; it is mapped to null here and
            // back before the compare-and-set, which compares against the stored object.
            update = sentinel.Sentinels.NULL;
            current = flow.StateFlowImpl.STATE.get(holder);
            if (current == update) {
                current = null;
            }
            StoreState chosen = (StoreState) current;
            // A ReadErrorState or UninitializedState is always replaced; a DataState only by a
            // strictly newer version; a FinalState is kept; any other current value throws
            // NoBranchMatchedException.
            if (chosen instanceof ReadErrorState ? false : !Objects.equals(chosen, UninitializedState.INSTANCE)) {
                if (!(chosen instanceof store.DataState)) {
                    if (!(chosen instanceof FinalState)) {
                        throw new NoBranchMatchedException(null);
                    }
                } else {
                    int currentVersion = chosen.version;
                    // Example: current version 3 is replaced by version 4 but kept against another
                    // version 3.
                    if (newState.version > currentVersion) {
                        chosen = newState;
                    }
                }
            } else {
                chosen = newState;
            }
            if (current == null) {
                current = update;
            }
            // A null chosen, from a null newState being accepted, is written as the sentinel.
            if (chosen != null) {
                update = chosen;
            }
        } while (!holder.compareAndSet(current, update));
    }

    /**
     * Loads java.util.function.Consumer through the held loader so the proxy in subscribe
     * implements the interface as that loader sees it.
     */
    public final Class getConsumerClass() throws ClassNotFoundException {
        ClassLoader classLoader = (ClassLoader) target;
        return classLoader.loadClass("java.util.function.Consumer");
    }

    @Override
    public final Object get() {
        // Kind 21 returns the value stored by i; other kinds wrap the Source target with the
        // default strategy, making a new wrapper on every call.
        switch (kind) {
            case 21:
                return target;
            default:
                {
                    common.Strategy strategy = common.Strategies.DEFAULT;
                    core.Preconditions.checkNotNull(strategy);
                    return new common.BoundSource((Source) target, strategy);
                }
        }
    }

    /**
     * The offset is always 0, and the interface's flags-then-time order is swapped into
     * MediaCodec's time-then-flags order.
     */
    @Override
    public final void queueInputBuffer(int index, int size, int flags, long timeUs) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Same zero offset, passing on the framework CryptoInfo held by the crypto data.
     */
    @Override
    public final void queueSecureInputBuffer(int index, decoder.CryptoData cryptoInfo, long presentationTimeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags);
    }

    /**
     * Empties the kind 13 cue list.
     */
    @Override
    public final void clear() {
        ArrayList arrayList = (ArrayList) target;
        arrayList.clear();
    }

    @Override
    public final void setParameters(Bundle parameters) {
        ((MediaCodec) target).setParameters(parameters);
    }

    @Override
    public final ImmutableList getCuesAtTimeUs(long timeUs) {
        // The entry before the insertion point is the latest one starting at or before timeUs;
        // index 0 means none has started yet, so there are no cues.
        int i = findIndexForTime(timeUs);
        if (i == 0) {
            return ImmutableList.of();
        }

        ArrayList<?> list = (ArrayList) target;
        text.TimedCues current = (text.TimedCues) list.get(i - 1);

        long endUs = current.endTimeUs;
        // An end of -9223372036854775807 is treated as open; otherwise cues stop at endUs,
        // exclusive. Example: an entry spanning 5 to 8 gives its cues at 7 and none at 8.
        if (endUs != -9223372036854775807L && timeUs >= endUs) {
            return ImmutableList.of();
        }

        return current.cues;
    }

    /**
     * start, flush, awaitQueueing and shutdown do nothing in this class.
     */
    @Override
    public final void start() {}

    @Override
    public final void flush() {}

    /**
     * Inserts cues keeping the list sorted by start time, after any entries with an equal start,
     * and returns whether the new entry is the one active at currentPositionUs.
     */
    @Override
    public final boolean addCues(text.TimedCues cues, long currentPositionUs) {
        long startUs = cues.startTimeUs;
        // Entries must have a real start time; -9223372036854775807 is rejected.
        common.Assertions.checkArgument(startUs != -9223372036854775807L);

        boolean containsLastCue;
        // Starts true only if the new entry covers the position: it has begun and its end is open
        // or still ahead.
        if (startUs <= currentPositionUs) {
            long endUs = cues.endTimeUs;
            containsLastCue = endUs == -9223372036854775807L || currentPositionUs < endUs;
        } else {
            containsLastCue = false;
        }
        ArrayList<text.TimedCues> list = (ArrayList<text.TimedCues>) target;
        int i = list.size() - 1;
        while (i >= 0) {
            text.TimedCues prevCue = list.get(i);
            long prevStartUs = prevCue.startTimeUs;
            if (startUs >= prevStartUs) {
                list.add(i + 1, cues);
                return containsLastCue;
            }
            long lastStartUs = list.get(i).startTimeUs;
            // Walking back past a later-starting entry that has already begun means that entry,
            // not the new one, is active. Example: starts 0 and 10, position 12, new start 5 with
            // open end: the entry at 10 turns the result false, and the new cues go in at index 1.
            if (lastStartUs <= currentPositionUs) {
                containsLastCue = false;
            }
            i--;
        }
        // Earlier than every entry, or an empty list: the new entry goes first.
        list.add(0, cues);
        return containsLastCue;
    }

    /**
     * Converts the permission-to-granted map into parallel arrays and delivers them to the
     * fragment that made the oldest pending request.
     */
    @Override
    public final void onActivityResult(Object notification) {
        // keySet and values iterate the map in the same order, so names and results stay paired.
        Map permissions = (Map) notification;
        String[] permissionArray = (String[]) permissions.keySet().toArray(new String[0]);
        ArrayList grantResultList = new ArrayList(permissions.values());
        int arrayLen = grantResultList.size();
        int[] grantResults = new int[arrayLen];
        for (int index = 0; index < arrayLen; index++) {
            // true becomes PERMISSION_GRANTED and false PERMISSION_DENIED, at the same index as
            // its permission name.
            grantResults[index] = (((Boolean) grantResultList.get(index)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        }
        // pollFirst removes the request record before delivery, so it is consumed even when its
        // fragment is no longer found.
        LaunchedFragmentInfo pending = (LaunchedFragmentInfo) ((FragmentManager) target)
                .launchedFragments.pollFirst();

        StringBuilder builder;
        if (pending == null) {
            builder = new StringBuilder("No permissions were requested for ");
            builder.append(this);
        } else {
            registry.FragmentRegistry fm = ((FragmentManager) target).fragmentRegistry;
            String tag = pending.who;
            Fragment fragment = fm.findByWho(tag);

            // Only a fragment still registered under the recorded who receives the result;
            // otherwise a warning with that who is logged.
            if (fragment != null) {
                fragment.onRequestPermissionsResult(pending.requestCode, permissionArray, grantResults);
                return;
            }
            builder = new StringBuilder("Permission request result delivered for unknown Fragment ");
            builder.append(tag);
        }
        Log.w("FragmentManager", builder.toString());
    }

    /**
     * Kind 21 stores value as the target that get returns. Other kinds treat target as a signal
     * generator: after logging, and only when the flag read through hh.n9 is true, they report an
     * event with five key-value pairs including the current retry count, then mark the web view as
     * initialized, which stops q from retrying.
     */
    @Override
    public final void i(Object value) {
        switch (kind) {
            case 21:
                target = value;
                return;
            default:
                {
                    core.AdsLogger.info("Initialized webview successfully for SDKCore.");
                    zg flag = hh.n9;
                    if ((Boolean) adsclient.AdsConfig.INSTANCE.flagReader.a(flag)) {
                        id0 reporter = ((signals.SignalGenerator) target).eventReporter;
                        Pair[] pairs = new Pair[5];
                        pairs[0] = new Pair<>("se", "query_g");
                        pairs[1] = new Pair<>("ad_format", "BANNER");
                        pairs[2] = new Pair<>("rtype", Integer.toString(6));
                        pairs[3] = new Pair<>("scar", "true");
                        signals.SignalGenerator generator = (signals.SignalGenerator) target;
                        pairs[4] = new Pair<>("sgi_rn", Integer.toString(generator.retryCount.get()));
                        helpers.SignalReporting.report(reporter, "sgs", pairs);
                        ((signals.SignalGenerator) target).webViewInitialized.set(true);
                    }
                    return;
                }
        }
    }

    /**
     * Cancels pending hover work that onItemHoverEnter posted with this menu as its token.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingPopup) target)
                .handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Returns the first time after timeUs at which the active cues change, or Long.MIN_VALUE when
     * none follows.
     */
    @Override
    public final long getNextCueChangeTimeUs(long timeUs) {
        boolean empty = ((ArrayList) target).isEmpty();
        long noChange = Long.MIN_VALUE;
        if (empty) {
            return Long.MIN_VALUE;
        }
        // Before the first start, the next change is that start.
        if (timeUs < ((text.TimedCues) ((ArrayList) target).get(0)).startTimeUs) {
            return ((text.TimedCues) ((ArrayList) target).get(0)).startTimeUs;
        }
        for (int i = 1; i < ((ArrayList) target).size(); i++) {
            text.TimedCues period = (text.TimedCues) ((ArrayList) target).get(i);
            if (timeUs < period.startTimeUs) {
                long previousEndUs = ((text.TimedCues) ((ArrayList) target).get(i - 1)).endTimeUs;
                long startUs = period.startTimeUs;
                // For the first entry starting after timeUs, the previous entry's end comes first
                // when it is set, still ahead and before that start; otherwise the start is the
                // change. Example: entries 0 to 4 and from 10: timeUs 2 gives 4, timeUs 6 gives
                // 10.
                return previousEndUs == -9223372036854775807L || previousEndUs <= timeUs || previousEndUs >= startUs
                        ? startUs
                        : previousEndUs;
            }
        }
        // Past every start, only the last entry's end can still change the cues, and only if it is
        // set and ahead.
        long lastEndUs = ((text.TimedCues) helpers.Lists.getLast((ArrayList) target)).endTimeUs;
        return lastEndUs != -9223372036854775807L && timeUs < lastEndUs ? lastEndUs : noChange;
    }

    @Override
    public final void awaitQueueing() {}

    /**
     * onCanceled, onSuccess and onFailure all release the kind 26 latch, so a waiter resumes on
     * any outcome.
     */
    @Override
    public final void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Both font accessors read fields of the FontFileInfo argument; target is not used.
     */
    @Override
    public final int getWeight(Object font) {
        return ((font.FontFileInfo) font).weight;
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((font.FontFileInfo) font).italic;
    }

    /**
     * Failure path for the same web view setup that i completes: reports the exception and a
     * failure event carrying the message and retry count, logs it, then may retry.
     */
    @Override
    public final void q(Throwable e) {
        adsservices.AdsServices.INSTANCE.exceptionReporter.g("SignalGeneratorImpl.initializeWebViewForSignalCollection", e);
        helpers.SignalReporting.report(((signals.SignalGenerator) target).eventReporter, "sgf",
                new Pair<>("sgf_reason", e.getMessage()), new Pair<>("se", "query_g"),
                new Pair<>("ad_format", "BANNER"), new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
                new Pair<>("sgi_rn", Integer.toString(((signals.SignalGenerator) target).retryCount.get())));
        core.AdsLogger.warn("Failed to initialize webview for loading SDKCore. ", e);
        zg flag = hh.n9;
        adsclient.AdsConfig config = adsclient.AdsConfig.INSTANCE;
        // Retries only while the hh.n9 flag is true and success has not been marked.
        // getAndIncrement returns the old count, so with a limit of 3 read through hh.o9, failures
        // at counts 0, 1 and 2 retry and the fourth failure stops.
        if ((Boolean) config.flagReader.a(flag) && !((signals.SignalGenerator) target).webViewInitialized.get()) {
            int attempt = ((signals.SignalGenerator) target).retryCount.getAndIncrement();
            zg maxRetriesFlag = hh.o9;
            if (attempt < ((Integer) config.flagReader.a(maxRetriesFlag)).intValue()) {
                ((signals.SignalGenerator) target).initializeWebView();
            }
        }
    }

    /**
     * Returns the latest time at or before timeUs at which the active cues changed, or
     * -9223372036854775807 when the list is empty or timeUs is before the first start.
     */
    @Override
    public final long getPreviousCueChangeTimeUs(long timeUs) {
        if (!((ArrayList) target).isEmpty() && timeUs >= ((text.TimedCues) ((ArrayList) target).get(0)).startTimeUs) {
            for (int i = 1; i < ((ArrayList) target).size(); i++) {
                long startUs = ((text.TimedCues) ((ArrayList) target).get(i)).startTimeUs;
                // Landing exactly on a later start returns that start.
                if (timeUs == startUs) {
                    return startUs;
                }
                if (timeUs < startUs) {
                    text.TimedCues previous = (text.TimedCues) ((ArrayList) target).get(i - 1);
                    long endUs = previous.endTimeUs;
                    // Between entries: the previous entry's end if it has passed, else its start.
                    // Example: entries 0 to 4 and from 10 give 4 for timeUs 6 and 0 for timeUs 2.
                    return endUs == -9223372036854775807L || endUs > timeUs ? previous.startTimeUs : endUs;
                }
            }
            text.TimedCues last = (text.TimedCues) helpers.Lists.getLast((ArrayList) target);
            long endUs = last.endTimeUs;
            // After the last start, the same rule applies to the last entry.
            return endUs == -9223372036854775807L || timeUs < endUs ? last.startTimeUs : endUs;
        }
        return -9223372036854775807L;
    }

    /**
     * Clears all pending hover work, then, if menu is one of the showing menus, posts a runnable
     * 200 ms later with menu as its token so onItemHoverExit can cancel it.
     */
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItemImpl item) {
        Handler handler = ((CascadingPopup) target).handler;
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) target).showingMenus.size();
        // Identity search for the queue position whose owner is menu; -1 means menu is not showing
        // and nothing is posted.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (menu == ((QueueEntry) ((CascadingPopup) target).showingMenus.get(i)).owner) {
                break;
            }
            i++;
        }
        if (i == -1) {
            return;
        }
        i++;
        // The entry after it, or null when menu is the last one showing. Example: with three
        // showing menus, hovering in the second picks the third.
        QueueEntry nextEntry = i < ((CascadingPopup) target).showingMenus.size()
                ? (QueueEntry) ((CascadingPopup) target).showingMenus.get(i)
                : null;
        SubMenuHoverRunnable runnable = new SubMenuHoverRunnable(this, nextEntry, item, menu, 0);
        // postAtTime counts on the uptime clock, so the deadline is taken from
        // SystemClock.uptimeMillis.
        long uptimeMillis = SystemClock.uptimeMillis() + 200L;
        ((CascadingPopup) target).handler.postAtTime(runnable, menu, uptimeMillis);
    }

    @Override
    public final void shutdown() {}

    @Override
    public final void markInactive() {
        // Clears the worker's active flag while holding the worker's own lock.
        common.Worker worker = (common.Worker) target;
        synchronized (worker.lock) {
            worker.active = false;
            return;
        }
    }

    /**
     * Ignores all four arguments and calls b0 on the overlay's listener when one is set.
     */
    @Override
    public final void u(String first, int code, String second, boolean flag) {
        bx listener = ((overlay.AdOverlay) target).listener;
        if (listener != null) {
            listener.b0();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Both branches pass the observed value to updateStatus, which itself picks fragment or dialog
     * by kind.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2:
                updateStatus((CharSequence) value);
                return;
            default:
                updateStatus((CharSequence) value);
                return;
        }
    }

    /**
     * Removes every entry starting at or before timeUs, including the one active then. Example:
     * starts 0, 5, 10 and timeUs 5 leave only the entry at 10.
     */
    @Override
    public final void discardCuesBeforeTimeUs(long timeUs) {
        int i = findIndexForTime(timeUs);
        if (i > 0) {
            ((ArrayList) target).subList(0, i).clear();
        }
    }

    /**
     * Merges persisted events into per-key sessions. If the crash shield flags the object or
     * reading its map throws, nothing is added; keys for which no session can be created are
     * skipped along with their events.
     */
    public final synchronized void addPersistedEvents(core.PersistedEvents persistedEvents) {
        Set set;
        if (!crashshield.CrashShield.isObjectCrashing(persistedEvents)) {
            try {
                set = persistedEvents.events.entrySet();
            } catch (Throwable e) {
                crashshield.CrashShield.handleThrowable(persistedEvents, e);
                set = null;
            }
        } else {
            set = null;
        }
        if (set == null) {
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            // getOrCreateSession is synchronized on this holder too; the lock is already held, so
            // this re-entry does not block.
            core.SessionEventsState state = getOrCreateSession((core.AppIdPair) entry.getKey());
            if (state != null) {
                for (core.AppEvent event : (List<core.AppEvent>) entry.getValue()) {
                    state.addEvent(event);
                }
            }
        }
    }

    /**
     * Registers a proxy Consumer for window layout updates on obj through reflection and returns a
     * subscription holding the remove method, obj and that proxy, so the same proxy instance can
     * later be removed.
     */
    public final window.ConsumerSubscription subscribe(Object obj, types.ClassRef type, Activity activity,
            callbacks.Callback callback) {
        try {
            Object[] args = new Object[2];
            args[0] = activity;

            // Create dynamic proxy
            window.ConsumerHandler handler = new window.ConsumerHandler(type, callback);
            // The proxy is defined by the held loader, implements the Consumer class from that
            // loader, and hands calls to a handler built from type and callback.
            Object listener = Proxy.newProxyInstance(
                    (ClassLoader) target,
                    new Class[]{getConsumerClass()},
                    handler);
            args[1] = listener;

            // Looks up addWindowLayoutInfoListener(Activity, Consumer) on obj's runtime class and
            // invokes it with the activity and proxy.
            obj.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, getConsumerClass())
                    .invoke(obj, args);

            // Load removeWindowLayoutInfoListener method
            Method removeMethod = obj.getClass().getMethod("removeWindowLayoutInfoListener", getConsumerClass());

            return new window.ConsumerSubscription(removeMethod, obj, listener);
        } catch (Throwable t) {
            // Any throwable, checked or not, propagates unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(t) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
