package j.b.a;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Stand-in for EventBus's obfuscated name: the real EventBus, indexing the methods marked @m_2. */
public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    private final EventBus bus = EventBus.builder().addIndex(c_2::subscriberInfo).build();

    public static c_2 d() {
        return DEFAULT;
    }

    public void b(Object subscriber) {
        bus.register(subscriber);
    }

    public void c(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void a(Object event) {
        bus.post(event);
    }

    private static SubscriberInfo subscriberInfo(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            m_2 subscribe = method.getAnnotation(m_2.class);
            if (subscribe != null) {
                // Sticky and priority are never set, so each method keeps EventBus's defaults (not
                // sticky, priority 0), unlike @Subscribe, which can set both.
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
            }
        }
        return methods.isEmpty() ? null
                : new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
