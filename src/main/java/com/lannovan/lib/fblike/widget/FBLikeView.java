/*
 * Wraps a like button in a frame that shows either a login row or the embedded LikeView, choosing
 * by whether h.c.a.c() returns a value. The constructor inflates the layout, styles the LikeView,
 * wires the login row's click listener, fills the shared callbackManager on the first construction
 * and applies any android:text attribute to the login label. Attaching to a window rechecks the
 * login state and registers this view's producers and handlers on the shared bus. Detaching
 * removes them again, so the two calls must come in pairs.
 */
package com.lannovan.lib.fblike.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.share.widget.LikeView;

import fblike.support.internal.core.bus.BusProvider;
import fblike.support.internal.core.login.LoginCallback;
import fblike.support.internal.core.login.LoginClickListener;

import h.c.g_2;
import h.c.k0.f_2;
import h.c.k0.y;
import h.c.l;
import h.c.l0.j_2;
import h.c.l0.m;
import h.f.a.d;
import h.f.a.e;

import in.alrivan.janamtv.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FBLikeView extends FrameLayout {

    public LinearLayout loginButton;
    public TextView loginText;
    public LikeView likeView;

    /**
     * Static, so every instance shares it; only the first constructor that finds it null fills it
     * and registers a callback, and later views reuse it.
     */
    public static g_2 callbackManager;

    public FBLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's children directly to the frame,
        // which is why the findViewById calls below can find them.
        inflater.inflate(R.layout.login_to_like, this);

        loginButton = (LinearLayout) findViewById(R.id.btnLoginToLike);
        loginText = (TextView) findViewById(R.id.tvLogin);
        likeView = (LikeView) findViewById(R.id.internalLikeView);

        // Style object like button & its layout
        likeView.setLikeViewStyle(LikeView.g_2.STANDARD);
        likeView.setAuxiliaryViewPosition(LikeView.a.INLINE);

        loginButton.setOnClickListener(new LoginClickListener(this));

        if (callbackManager == null) {
            callbackManager = new f_2();
            // Register the login callback with the shared callback manager
            m loginManager = m.a();
            g_2 manager = callbackManager;
            LoginCallback loginCallback = new LoginCallback();
            // The field was just assigned an f_2 above, so inside this block the type check passes
            // and the cast below holds.
            if (!(manager instanceof f_2)) {
                throw new l("Unexpected CallbackManager, please use the provided Factory.");
            }
            f_2 managerImpl = (f_2) manager;
            // The callback is stored in the map field a under the key from f_2.b.Login.d(),
            // replacing any entry already held for that key.
            int requestCode = f_2.b.Login.d();
            j_2 callback = new j_2(loginManager, loginCallback);
            y.d(callback, "callback");
            managerImpl.a.put(requestCode, callback);
        }
        // Sets the first visibility before the view is shown; attaching calls this again.
        updateLoginState();

        int[] attributes = new int[]{
                android.R.attr.text
        };

        // Only android:text is requested, so index 0 of the returned array refers to it.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, attributes, 0, 0);

        try {
            if (ta.hasValue(0)) {
                setText(ta.getString(0));
            }
        } finally {
            // Recycling in finally returns the array even if setText throws.
            ta.recycle();
        }
    }

    public final void updateLoginState() {
        // A non-null result counts as logged in, which shows the LikeView and hides the login row;
        // otherwise the reverse, so exactly one of the two is visible after each call.
        boolean loggedIn = (h.c.a.c() != null);

        if (!loggedIn) {
            loginButton.setVisibility(VISIBLE);
            likeView.setVisibility(GONE);
        } else {
            loginButton.setVisibility(GONE);
            likeView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLoginState();
        // Register this view's producers and handlers on the event bus
        h.f.a.b bus = BusProvider.getInstance();
        bus.d.a(bus);
        // Producers are keyed by event class, one per class, and each is added to bus.b_3 only if
        // that class has no producer yet.
        HashMap producers = (HashMap) ((h.f.a.f_2.a) bus.e).a(this);
        for (Class type : (Set<Class>) producers.keySet()) {
            e producer = (e) producers.get(type);
            e previousProducer = bus.b_3.putIfAbsent(type, producer);
            // A second producer for the same class throws, which also happens when this view is
            // attached twice without a detach in between.
            if (previousProducer != null) {
                throw new IllegalArgumentException("Producer method for type " + type + " found on type "
                        + producer.a_4.getClass() + ", but already registered by type "
                        + previousProducer.a_4.getClass() + ".");
            }
            // Every handler already registered for this class is passed to bus.b together with the
            // new producer.
            Set<d> handlers = bus.a_4.get(type);
            if (handlers != null && !handlers.isEmpty()) {
                for (d handler : handlers) {
                    bus.b(handler, producer);
                }
            }
        }
        // Handlers are grouped by event class; a class seen for the first time gets a new
        // CopyOnWriteArraySet, and putIfAbsent keeps whichever set was stored first.
        HashMap handlersByType = (HashMap) ((h.f.a.f_2.a) bus.e).b(this);
        for (Class type : (Set<Class>) handlersByType.keySet()) {
            Set handlers = bus.a_4.get(type);
            if (handlers == null) {
                handlers = new CopyOnWriteArraySet<>();
                Set<d> existingHandlers = bus.a_4.putIfAbsent(type, handlers);
                if (existingHandlers != null) {
                    handlers = existingHandlers;
                }
            }
            // addAll returns false only when every handler in the group was already present, so
            // registering the same view twice throws.
            if (!handlers.addAll((Set) handlersByType.get(type))) {
                throw new IllegalArgumentException("Object already registered.");
            }
        }
        // Deliver current producer values to the newly registered handlers
        for (Map.Entry entry : (Set<Map.Entry>) handlersByType.entrySet()) {
            Class type = (Class) entry.getKey();
            e producer = bus.b_3.get(type);
            // producer.d is checked again inside the loop, so once it is false the remaining
            // handlers are skipped, and a handler whose d is false is passed over.
            if (producer != null && producer.d) {
                for (d handler : (Set<d>) entry.getValue()) {
                    if (!producer.d) {
                        break;
                    }
                    if (handler.d) {
                        bus.b(handler, producer);
                    }
                }
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregister this view's producers and handlers from the event bus
        h.f.a.b bus = BusProvider.getInstance();
        bus.d.a(bus);
        // Each producer this view declares must equal the one stored for its class; if not, the
        // view was never registered and an exception is thrown.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) ((h.f.a.f_2.a) bus.e).a(this)).entrySet()) {
            Class type = (Class) entry.getKey();
            e registeredProducer = bus.b_3.get(type);
            e producer = (e) entry.getValue();
            if (producer == null || !producer.equals(registeredProducer)) {
                throw new IllegalArgumentException("Missing event producer for an annotated method. Is "
                        + getClass() + " registered?");
            }
            // The removed producer has its d flag cleared, the flag the attach delivery loop
            // checks before calling bus.b.
            bus.b_3.remove(type).d = false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) ((h.f.a.f_2.a) bus.e).b(this)).entrySet()) {
            Class type = (Class) entry.getKey();
            Set<d> registeredHandlers = bus.a_4.get(type);
            Collection handlers = (Collection) entry.getValue();
            // All of this view's handlers for the class must be present, and a partial set throws
            // before anything is removed.
            if (registeredHandlers == null || !registeredHandlers.containsAll(handlers)) {
                throw new IllegalArgumentException("Missing event handler for an annotated method. Is "
                        + getClass() + " registered?");
            }
            // Each matching handler is flagged off before removal, so a loop over the set that
            // checks handler.d, such as the attach delivery loop, skips it.
            for (d handler : registeredHandlers) {
                if (handlers.contains(handler)) {
                    handler.d = false;
                }
            }
            registeredHandlers.removeAll(handlers);
        }
    }

    public LikeView getLikeView() {
        return likeView;
    }

    /**
     * These accessors act on the login row's label, not on the LikeView.
     */
    public CharSequence getText () {
        return loginText.getText();
    }

    public void setText (int resId) {
        loginText.setText(resId);
    }

    public void setText (CharSequence text) {
        loginText.setText(text);
    }
}
