/*
 * Abstract base for a task that carries state flags, a result slot F, an exception slot E, the
 * running thread K, a deadline w, and a lock with one condition; subclasses supply e() and f().
 * Timed scheduling goes through a(long, TimeUnit), which passes the task to H.s and records w only
 * when that call returns -1; t() and a(TimeUnit) then report the time left. The byte a_5 packs a
 * value in its high nibble and a saturating counter in its low nibble. The reset paths clear the
 * flags and slots and bump that counter before reuse.
 */
package com.igexin.b.a.d;

import android.os.PowerManager;

import com.igexin.b.a.d.a.a;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public abstract class f extends b implements a, com.igexin.b.a.d.a.f {
  protected static g H;
  protected volatile boolean v;
  public Exception E;
  int N;

  private byte a_5;
  protected volatile boolean m_2;
  protected volatile boolean n_2;
  protected volatile boolean o_2;
  protected volatile boolean p_2;
  protected volatile boolean q;
  protected volatile boolean r;
  protected volatile boolean s;
  protected volatile boolean t;
  protected volatile boolean u;
  public int C;
  public int A;
  protected volatile boolean L;
  protected Thread K;
  protected final ReentrantLock I;
  protected final Condition J;
  protected volatile long w;
  PowerManager.WakeLock M;
  public int D;
  public Object F;
  public com.igexin.b.a.d.a.g G;
  public int B;
  protected com.igexin.b.a.d.a.d O;
  volatile int x;
  public long z;

  public f(int kind) {
    this(kind, (byte) 0);
  }

  private f(int kind, byte unused) {
    this.C = kind;
    this.O = null;
    this.I = new ReentrantLock();
    this.J = this.I.newCondition();
  }

  private int A() {
    return this.a_5 & 15;
  }

  private boolean B() {
    // True while the high nibble exceeds the low counter, e.g. after a(3) and two resets a_5 is
    // 0x32, so 3 > 2; after a third reset it is 0x33 and the result is false.
    return this.a_5 >> 4 > (this.a_5 & 15);
  }

  private Thread C() {
    return this.K;
  }

  private static void D() throws Exception {
  }

  private void E() {
    this.n_2 = true;
  }

  private Object F() {
    return this.F;
  }

  private com.igexin.b.a.d.a.d G() {
    return this.O;
  }

  private void a(int timeout, TimeUnit unit) {
    this.v = false;
    this.E = null;
    this.w = 0L;
    byte bits = this.a_5;
    byte increment;
    // The counter stops at 15 instead of carrying into the high nibble set by a(int).
    if ((bits & 15) < 15) {
      increment = 1;
    } else {
      increment = 0;
    }

    this.a_5 = (byte) (bits + increment);
    this.m_2 = false;
    this.q = false;
    this.t = false;
    // Same reset as z(), followed by rescheduling with the given timeout.
    this.a((long) timeout, unit);
  }

  private void a(long time) {
    this.z = time;
  }

  private void a(PowerManager.WakeLock lock) {
    this.M = lock;
  }

  private boolean a(Object value) {
    // Accepts the value only while m_2 is set (by k() or n()), and clears m_2, n_2 and q so the
    // result is taken once.
    if (!this.m_2) {
      return false;
    } else {
      this.q = false;
      this.n_2 = false;
      this.m_2 = false;
      this.F = value;
      return true;
    }
  }

  private void b(int value) {
    // H.s.b is called only on an actual change, so repeating the same value does not notify.
    if (value != this.D) {
      this.D = value;
      H.s.b(this);
    }
  }

  private void b(Object value) {
    this.F = value;
  }

  private ReentrantLock g() {
    ReentrantLock lock = this.I;
    return lock;
  }

  private PowerManager.WakeLock h() {
    return this.M;
  }

  private void p() {
    this.z = System.currentTimeMillis();
  }

  private boolean q() {
    return this.v;
  }

  private int r() {
    // Sets bit 0x8000000 while time remains; otherwise the mask clears that bit, bit 0, and all
    // bits above 23 except bit 30.
    this.N = this.a(TimeUnit.MILLISECONDS) > 0L ? this.N | 0x8000000 : this.N & 0x40fffffe;
    return this.N;
  }

  private void s() {
    ++this.N;
    this.N &= 0x40fffffe;
  }

  private long t() {
    // Negative once the deadline has passed; after a reset w is 0, so the result is minus the
    // current time.
    return this.w - System.currentTimeMillis();
  }

  private boolean u() {
    return this.q;
  }

  private boolean v() {
    return this.u;
  }

  private boolean w() {
    return this.m_2;
  }

  private boolean x() {
    return this.s;
  }

  private boolean y() {
    return this.t;
  }

  private void z() {
    this.v = false;
    this.E = null;
    this.w = 0L;
    byte bits = this.a_5;
    byte increment;
    if ((bits & 15) < 15) {
      increment = 1;
    } else {
      increment = 0;
    }

    this.a_5 = (byte) (bits + increment);
    this.m_2 = false;
    this.q = false;
    this.t = false;
  }

  /**
   * A non-positive l returns 0 without calling H.s.a. The results -2, -1 and 1 are passed through
   * and anything else yields 0; only -1 sets w, e.g. 5 seconds gives w = now + 5000.
   */
  public final int a(long l, TimeUnit timeunit) {
    int res = 0;
    if (l > 0L) {
      int i = H.s.a(this, l, timeunit);
      if (i == -2) {
        res = -2;
      } else if (i == -1) {
        w = System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(l, timeunit);
        res = -1;
      } else if (i == 1) {
        res = 1;
      }
    }
    // values are computed but not used
    getClass().getSimpleName();
    hashCode();
    TimeUnit.SECONDS.convert(l, timeunit);
    return res;
  }

  public final long a(TimeUnit timeunit) {
    // TimeUnit.convert truncates, so 1500 ms left reads as 1 in SECONDS.
    return timeunit.convert(t(), TimeUnit.MILLISECONDS);
  }

  /**
   * 核心任务清理工作
   */
  @Override
  public void a() {
    F = null;
    E = null;
    K = null;
  }

  public final void a(int i) {
    // Keeps the low counter and replaces the high nibble, e.g. a_5 0x02 with i = 0x13 becomes
    // 0x32.
    a_5 = (byte) ((i & 15) << 4 | a_5 & 15);
  }

  public final void a(int second, com.igexin.b.a.d.a.g listener) {
    // Only negative values throw; zero is stored.
    if (second < 0) {
      throw new IllegalArgumentException("second must > 0");
    } else {
      B = second;
      G = listener;
    }
  }

  public final void a(com.igexin.b.a.d.a.d callback) {
    O = callback;
  }

  protected final void a(f otherTask) {
    C = otherTask.C;
    // Copies configuration only: the high nibble is kept while the counter starts at zero, and
    // flags, slots, w and N are not copied.
    a_5 = (byte) (otherTask.a_5 & 240);
    A = otherTask.A;
    D = otherTask.D;
    O = otherTask.O;
    B = otherTask.B;
    G = otherTask.G;
  }

  public abstract void e();

  @Override
  public void b_() throws Exception {
    K = Thread.currentThread();
    q = true;
    // values are computed but not used
    getClass().getName();
    hashCode();
    K.getName();
  }

  protected abstract void f();

  /**
   * 核心任务清理工作
   */
  @Override
  public void d_() {
    // Cleanup runs only once m_2 (set by k() or n()) or n_2 (set by E()) is set.
    if (m_2 || n_2) {
      a();
    }
  }

  @Override
  public void d() {
    t = true;
  }

  public final void k() {
    m_2 = true;
  }

  public final boolean l() {
    return o_2;
  }

  public final boolean m() {
    return n_2;
  }

  protected final void n() {
    // With none of p_2, r or s set, marks m_2 and clears q. Otherwise it only clears q, when r is
    // set, or when p_2 is set without o_2, and in both cases only while m_2 is unset.
    if (!p_2 && !r && !s) {
      m_2 = true;
      q = false;
    } else if (r && !m_2) {
      q = false;
    } else if (p_2 && !o_2 && !m_2) {
      q = false;
    }
  }

  protected final void o() {
    if (O != null) {
      int state = com.igexin.b.a.d.a.d.a.a;
    }

  }
}
