package butterknife;

import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for ButterKnife's runtime (an AAR): binds by reflection over the real annotations. */
public final class ButterKnife {
    private ButterKnife() {
    }

    public static void bind(Object target, View root) {
        try {
            for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    field.setAccessible(true);
                    if (field.isAnnotationPresent(BindView.class)) {
                        field.set(target, root.findViewById(field.getAnnotation(BindView.class).value()));
                    } else if (field.isAnnotationPresent(BindViews.class)) {
                        List<View> views = new ArrayList<>();
                        for (int id : field.getAnnotation(BindViews.class).value()) {
                            views.add(root.findViewById(id));
                        }
                        field.set(target, views);
                    }
                }
                for (Method method : c.getDeclaredMethods()) {
                    if (method.isAnnotationPresent(OnClick.class)) {
                        method.setAccessible(true);
                        for (int id : method.getAnnotation(OnClick.class).value()) {
                            root.findViewById(id).setOnClickListener(v -> invoke(method, target, v));
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void invoke(Method method, Object target, View view) {
        try {
            method.invoke(target, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
