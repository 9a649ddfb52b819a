/*
 * License backend that keeps the current license record, the 五難 state and the 論脈有輕重 config, runs
 * license tasks on worker threads, and schedules the next check. The Context/state/config overload
 * sets the fields that the other methods read, so it must run first. When a task reports a result,
 * the backend updates the record under the record lock, notifies listeners that are held weakly,
 * stores the result's code in the state, and runs the scheduling switch. That code decides whether
 * to retry in an hour, use a TTL-based step, back off, or start the notifier.
 */
package norsavia.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norsavia.license.LicensingScheme;
import com.norsavia.license.SdkLicenseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class af_2 implements bc_2 {
    public static final String 論王脈 = "af";
    /**
     * One hour in milliseconds: the delay before the next check for codes 8 and 602 and in
     * 難經本義卷上(long).
     */
    public static final long 八難 = TimeUnit.HOURS.toMillis(1L);
    public ay_2 三難;
    public int 二難;
    public bq_2 五難;
    public boolean 四難;
    public Context 論太過不及等反常脈象;
    public int 論寸口脈與經經脈榮衛度數;
    public int 論尺寸為脈之大要會;
    public bk_2 論脈之陰陽虛實;
    public be_2 論脈有輕重;
    /**
     * The worker currently running. It is replaced when a new worker starts and set to null by the
     * worker itself when its task ends.
     */
    public volatile b 論脈有陰陽之法;
    // guards the scheduling of the next check
    public final Object 難經本義 = new Object();
    // guards the listener list
    public final Object 僅輸入原文 = new Object();
    // guards the current license record
    public final Object 難經本義卷上 = new Object();
    /**
     * Listeners are held through weak references; references whose listener has been collected are
     * pruned during notification and removal.
     */
    public final List<WeakReference<bl_2>> 一難 = new ArrayList<>();
    public final o_2 六難 = new o_2();
    /**
     * Callback handed to the notifier. An IllegalStateException from bg_2 is dropped here instead
     * of reaching the caller.
     */
    public final bk_2.a_2 七難 = new bk_2.a_2() {
        @Override
        public void 難經本義() {
            try {
                bg_2.難經本義().論尺寸為脈之大要會();
            } catch (IllegalStateException ignored) {
            }
        }
    };

    @Override
    public void sendClientUserID(String userId) throws SdkLicenseException {
        // Only the PerUser scheme forwards the user ID; under any other scheme the call does
        // nothing.
        if (bw_2.論寸口脈與經經脈榮衛度數() == LicensingScheme.PerUser) {
            六難.難經本義(userId, 五難, 論脈有輕重);
        }
    }

    @Override
    public boolean 一難() {
        return bw_2.論寸口脈與經經脈榮衛度數() == LicensingScheme.PerUser && !五難.四難();
    }

    @Override
    public boolean 三難() {
        return 四難;
    }

    @Override
    public void 二難() {
        if (!dg_2.僅輸入原文()) {
            // Runs the scheduling switch with the state's 論寸口脈與經經脈榮衛度數 value as the code and
            // fromUser true; it is skipped when dg_2.僅輸入原文() returns true.
            難經本義(五難.論寸口脈與經經脈榮衛度數(), true);
        }
    }

    /**
     * Stores the step chosen for the state's TTL hours and schedules the next check TTL hours
     * after now; for example, a TTL of 24 gives now plus 86,400,000 ms.
     */
    public final void 僅輸入原文(long now) {
        int ttlHours = 五難.五難();
        long nextUpdateAt = TimeUnit.HOURS.toMillis(ttlHours) + now;
        五難.難經本義(難經本義(ttlHours));
        五難.難經本義卷上();
        難經本義(nextUpdateAt);
    }

    public final void 四難() {
        b thread = 論脈有陰陽之法;
        if (thread != null) {
            // Calls the worker's request-context hook; nothing happens without a worker or without
            // a context.
            b.難經本義(thread);
        }
    }

    public final void 論太過不及等反常脈象() {
        // Resets the stored step to the first entry of bb_2.二難.
        五難.難經本義(bb_2.二難.get(0).intValue());
        五難.難經本義卷上();
    }

    @Override
    public cc 論寸口脈與經經脈榮衛度數() {
        return 三難;
    }

    @Override
    public void 論尺寸為脈之大要會() {
        四難();
    }

    public final void 難經本義(Throwable error) {
    }

    /**
     * Same effect as the code 8 path: reset the step, then check again one hour after now.
     */
    public final void 難經本義卷上(long now) {
        論太過不及等反常脈象();
        難經本義(now + 八難);
    }

    public static b 難經本義(af_2 backend, b thread) {
        backend.論脈有陰陽之法 = thread;
        return thread;
    }

    /**
     * Takes a snapshot of the record under the record lock and does the rest under the scheduling
     * lock. It first hands the config's scheduler its own value for the context and calls any
     * existing notifier's 難經本義卷上. After that, the code acts only if a record exists, both record
     * flags hold, and the state check passes.
     */
    public final void 難經本義(int code, boolean fromUser) {
        cc record;
        synchronized (難經本義卷上) {
            record = 三難;
        }
        synchronized (難經本義) {
            boolean active = record != null && record.二難().難經本義卷上() && 五難.論太過不及等反常脈象();
            論脈有輕重.論寸口脈與經經脈榮衛度數()
                    .難經本義(論太過不及等反常脈象,
                    論脈有輕重.論寸口脈與經經脈榮衛度數().難經本義(論太過不及等反常脈象));
            bk_2 localNotifier = 論脈之陰陽虛實;
            if (localNotifier != null) {
                localNotifier.難經本義卷上();
            }
            if (!active) {
                return;
            }
            long now = System.currentTimeMillis();
            // Stops when the record's time is already before now; an equal time goes on.
            if (三難.論尺寸為脈之大要會() - now < 0L) {
                return;
            }
            // For example, code 637 takes the TTL path, code 8 retries in an hour, and code 57005
            // backs off only when fromUser is true.
            switch (code) {
                case 3:
                    // The notifier is created on first use and can stay null if the config returns
                    // null, so it is checked again below.
                    if (論脈之陰陽虛實 == null) {
                        論脈之陰陽虛實 = 論脈有輕重.難經本義(論太過不及等反常脈象, 七難);
                    }
                    bk_2 currentNotifier = 論脈之陰陽虛實;
                    if (currentNotifier != null) {
                        // When the notifier reports 僅輸入原文, the callback runs at once; otherwise
                        // the notifier is started.
                        if (currentNotifier.僅輸入原文()) {
                            七難.難經本義();
                        } else {
                            論脈之陰陽虛實.難經本義();
                        }
                    }
                    break;
                case 602:
                case 8:
                    論太過不及等反常脈象();
                    難經本義(now + 八難);
                    break;
                case 637:
                case 638:
                case 622:
                case 640:
                    僅輸入原文(now);
                    break;
                case 57005:
                    if (fromUser) {
                        難經本義(now, code);
                    }
                    break;
                default:
                    難經本義(now, code);
                    break;
            }
        }
    }

    @Override
    public boolean 難經本義卷上() {
        // True only when 一難 holds and now is strictly later than the state's time plus the grace
        // period from bw_2. For example, with a stored time T and a 1000 ms grace, it first
        // returns true at T+1001.
        if (一難()) {
            long now = System.currentTimeMillis();
            long gracePeriodMillis = bw_2.難經本義卷上();
            if (now > 五難.論尺寸為脈之大要會() + gracePeriodMillis) {
                return true;
            }
        }
        return false;
    }

    public final void 僅輸入原文(bn_2 result) {
        b thread = 論脈有陰陽之法;
        if (thread != null) {
            b.難經本義(thread, result);
        }
    }

    @Override
    public void 僅輸入原文() {
        // Passes the record's 二難 data to each listener that is still alive; dead references are
        // removed through the iterator, so the loop stays valid.
        synchronized (僅輸入原文) {
            if (一難.size() != 0) {
                br_2 data = 三難.二難();
                for (Iterator<WeakReference<bl_2>> it = 一難.iterator(); it.hasNext(); ) {
                    bl_2 listener = it.next().get();
                    if (listener != null) {
                        listener.難經本義(data);
                    } else {
                        it.remove();
                    }
                }
            }
        }
    }

    @Override
    public void 僅輸入原文(bl_2 listener) {
        synchronized (僅輸入原文) {
            // Removes every equal entry, so a listener added twice goes away in one call; dead
            // references are pruned on the way.
            for (Iterator<WeakReference<bl_2>> iterator = 一難.iterator(); iterator.hasNext(); ) {
                bl_2 existing = iterator.next().get();
                if (existing != null) {
                    if (existing.equals(listener)) {
                        iterator.remove();
                    }
                } else {
                    iterator.remove();
                }
            }
        }
    }

    // waits for the previous task thread before starting the new one
    public synchronized b 僅輸入原文(bo licenseTask, bp_2 requestContext) {
        // If that wait is interrupted, the IllegalStateException from 難經本義(Thread) is thrown
        // before the new task starts.
        難經本義(論脈有陰陽之法);
        licenseTask.難經本義(this);
        b thread = new b(licenseTask, requestContext);
        論脈有陰陽之法 = thread;
        thread.start();
        return thread;
    }

    public final bo 僅輸入原文(k_2 request) {
        return new norsavia.o.d_2(this, this, request, 論脈有輕重);
    }

    /**
     * Starts from the last value of bb_2.二難, then walks indices size-2 down to 1 and keeps the
     * lowest-index value greater than ttlHours; index 0 is never chosen. For example, with [x, 6,
     * 12, 24] and ttlHours 10, index 2 gives 12 and index 1 does not replace it, so the result is
     * 12. An empty list throws.
     */
    public static int 難經本義(int ttlHours) {
        List<Integer> v = bb_2.二難;
        int result = v.get(v.size() - 1).intValue();
        for (int i = v.size() - 2; i > 0; i--) {
            List<Integer> vi = bb_2.二難;
            if (ttlHours < vi.get(i).intValue()) {
                result = vi.get(i).intValue();
            }
        }
        return result;
    }

    public final void 難經本義(long time) {
        // Passes the gap between the target time and the state's stored time through bu_2; when
        // the result is 65535 or more it is stored in the state before the scheduler is set to
        // fire at time.
        int delay = bu_2.僅輸入原文(time - 五難.僅輸入原文());
        if (delay >= 65535) {
            五難.僅輸入原文(delay);
            五難.難經本義卷上();
        }
        論脈有輕重.論寸口脈與經經脈榮衛度數()
                .難經本義(論太過不及等反常脈象, time,
                論脈有輕重.論寸口脈與經經脈榮衛度數().難經本義(論太過不及等反常脈象));
    }

    public final void 難經本義(long time, int code) {
        long delay;
        // Codes of 65535 or more become the delay directly through bu_2. Smaller codes reset the
        // step, combine bw_2's hours with the record's time minus the stored time, and store the
        // clamped delay.
        if (code >= 65535) {
            delay = bu_2.難經本義(code);
        } else {
            論太過不及等反常脈象();
            delay = bu_2.難經本義(TimeUnit.HOURS.toMillis(bw_2.論太過不及等反常脈象()))
                    .難經本義(三難.論尺寸為脈之大要會() - 五難.僅輸入原文());
            int clampedDelay = bu_2.僅輸入原文(delay);
            五難.僅輸入原文(clampedDelay);
            五難.難經本義卷上();
        }
        long nextCheck = 五難.僅輸入原文() + delay;
        // Never schedules before time; for example, a stored time of 1000, a delay of 500 and a
        // time of 2000 give 2000.
        long checkAt = nextCheck >= time ? nextCheck : time;
        論脈有輕重.論寸口脈與經經脈榮衛度數()
                .難經本義(論太過不及等反常脈象, checkAt,
                論脈有輕重.論寸口脈與經經脈榮衛度數().難經本義(論太過不及等反常脈象));
    }

    @Override
    public void 難經本義(Context context, bq_2 state, be_2 config) {
        論太過不及等反常脈象 = context;
        五難 = state;
        論脈有輕重 = config;
        // The record is built from the new state and config, and it must be set before the flag
        // check below reads it.
        三難 = bm_2.難經本義(state, config);
        // The cast requires bm_2 to return a norsavia.o.b; any other type throws ClassCastException.
        // A false flag leaves 四難 unchanged.
        if (((norsavia.o.b) 三難).難經本義.論脈有輕重()) {
            四難 = true;
        }
        // Gives listeners added before this call their first notification with the new record.
        僅輸入原文();
    }

    @Override
    public void 難經本義(bn_2 result) {
        synchronized (難經本義卷上) {
            ay_2 record = result.難經本義卷上();
            if (record != null) {
                三難 = record;
                四難 = record.五難();
                僅輸入原文();
            }
        }
        五難.僅輸入原文(result.僅輸入原文());
        五難.難經本義卷上();
        難經本義(result.僅輸入原文(), false);
        僅輸入原文(result);
    }

    @Override
    public void 難經本義(bl_2 listener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        WeakReference<bl_2> reference = new WeakReference<>(listener);
        synchronized (僅輸入原文) {
            一難.add(reference);
        }
    }

    public static void 難經本義(Thread thread) {
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public bq_2 難經本義() {
        return 五難;
    }

    @Override
    public bn_2 難經本義(bo licenseTask) {
        // Blocks until the task ends and returns the result stored on the worker, which stays null
        // if no result was delivered. If the wait is interrupted, it returns a new bn_2 built from
        // false, 2 and the exception message.
        b thread = 僅輸入原文(licenseTask, null);
        try {
            thread.join();
            return thread.難經本義卷上;
        } catch (InterruptedException e) {
            return new bn_2(false, 2, e.getMessage(), null);
        }
    }

    @Override
    public void 難經本義(bo licenseTask, bp_2 requestContext) {
        僅輸入原文(licenseTask, requestContext);
    }

    @Override
    public bn_2 難經本義(k_2 request) {
        return 難經本義(new norsavia.o.d_2(this, this, request, 論脈有輕重));
    }

    @Override
    public void 難經本義(k_2 request, bp_2 requestContext) {
        僅輸入原文(new norsavia.o.d_2(this, this, request, 論脈有輕重), requestContext);
    }

    @Override
    public bo 難經本義(be_2 config) {
        return new h_2(null, this, config);
    }

    /**
     * Worker thread that runs one task and then clears the backend's current-worker field. Its
     * result arrives through 難經本義(bn_2), which also passes it to the request context when there is
     * one.
     */
    public final class b extends Thread {
        public bn_2 難經本義卷上;
        public final bo 難經本義;
        public final bp_2 僅輸入原文;

        public b(bo task, bp_2 requestContext) {
            難經本義 = task;
            僅輸入原文 = requestContext;
        }

        public static void 難經本義(b thread) {
            thread.僅輸入原文();
        }

        @Override
        public void run() {
            // Exceptions from the task are swallowed here, so the worker field below is still
            // cleared.
            try {
                難經本義.難經本義();
            } catch (Exception ignored) {
            }
            af_2.難經本義(af_2.this, null);
        }

        public final void 僅輸入原文() {
            bp_2 ctx = 僅輸入原文;
            if (ctx != null) {
                ctx.論尺寸為脈之大要會();
            }
        }

        public static void 難經本義(b thread, bn_2 result) {
            thread.難經本義(result);
        }

        public final void 難經本義(bn_2 result) {
            難經本義卷上 = result;
            bp_2 ctx = 僅輸入原文;
            if (ctx != null) {
                ctx.難經本義(result);
            }
        }

        public bn_2 難經本義() {
            return 難經本義卷上;
        }
    }

    /**
     * Task that reports a fixed license type. A non-zero mockCode replaces the delegated code and
     * reports the name "Mock".
     */
    public static class d_2 extends h_2 {
        public final int 論脈有輕重;
        public final int 六難;

        public d_2(int licenseType, int mockCode, bp_2 requestContext, bc_2 backend, be_2 config) {
            super(requestContext, backend, config);
            論脈有輕重 = licenseType;
            六難 = mockCode;
        }

        @Override
        public int 一難() {
            int mockCode = 六難;
            // Zero means no mock: mockCode 0 asks the inherited delegate, while mockCode 5 returns
            // 5.
            return mockCode == 0 ? 論寸口脈與經經脈榮衛度數.一難() : mockCode;
        }

        @Override
        public int 論寸口脈與經經脈榮衛度數() {
            return 論脈有輕重;
        }

        @Override
        @NonNull
        public String 難經本義卷上() {
            if (六難 == 0) {
                return 論寸口脈與經經脈榮衛度數.僅輸入原文();
            }
            return "Mock";
        }
    }

    /**
     * Same mock rule as d_2, applied over norsavia.o.d_2.
     */
    public static class c_2 extends norsavia.o.d_2 {
        public final int 七難;
        public final int 論王脈;

        public c_2(int licenseType, int mockCode, bp_2 requestContext, bc_2 backend, k_2 request, be_2 config) {
            super(requestContext, backend, request, config);
            七難 = licenseType;
            論王脈 = mockCode;
        }

        @Override
        public int 一難() {
            int mockCode = 論王脈;
            return mockCode == 0 ? 論寸口脈與經經脈榮衛度數.一難() : mockCode;
        }

        @Override
        public int 論寸口脈與經經脈榮衛度數() {
            return 七難;
        }

        @Override
        @NonNull
        public String 難經本義卷上() {
            if (論王脈 == 0) {
                return 論寸口脈與經經脈榮衛度數.僅輸入原文();
            }
            return "Mock";
        }
    }
}
