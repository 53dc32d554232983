/*
 * get() maps a return type of e0.b.b, e0.b.t or e0.b.h to the matching RxJava type, takes the next
 * factory's adapter for it, and wraps that adapter so adapt() converts the result; any other raw
 * type gives null for later factories. e0.b.b is matched before the parameterized check because
 * Completable takes no type argument, while an unparameterized t or h throws
 * IllegalStateException.
 */
package e0.b;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Glue for the RxJava stand-ins (not a library class): lets a Retrofit interface method declare the
 * obfuscated types e0.b.t (Single), e0.b.b (Completable) and e0.b.h (Flowable). It asks the next
 * call adapter factory (RxJava2CallAdapterFactory) for the real type and shows its result as the
 * stand-in. Add it to the Retrofit.Builder before RxJava2CallAdapterFactory.
 */
public final class ShimCallAdapterFactory extends CallAdapter.Factory {

    public static ShimCallAdapterFactory create() {
        return new ShimCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw == b.class) {
            CallAdapter<Object, ?> real = next(Completable.class, annotations, retrofit);
            return new Adapter(real, result -> b.of((Completable) result));
        }
        if (raw != t.class && raw != h.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(raw.getName() + " return type must be parameterized");
        }
        Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (raw == t.class) {
            CallAdapter<Object, ?> real = next(new Parameterized(Single.class, item), annotations, retrofit);
            return new Adapter(real, result -> t.of((Single<?>) result));
        }
        CallAdapter<Object, ?> real = next(new Parameterized(Flowable.class, item), annotations, retrofit);
        return new Adapter(real, result -> h.of((Flowable<?>) result));
    }

    @SuppressWarnings("unchecked")
    private CallAdapter<Object, ?> next(Type realType, Annotation[] annotations, Retrofit retrofit) {
        return (CallAdapter<Object, ?>) retrofit.nextCallAdapter(this, realType, annotations);
    }

    private interface Shim {
        Object show(Object realResult);
    }

    private static final class Adapter implements CallAdapter<Object, Object> {
        final CallAdapter<Object, ?> real;
        final Shim shim;

        Adapter(CallAdapter<Object, ?> real, Shim shim) {
            this.real = real;
            this.shim = shim;
        }

        @Override
        public Type responseType() {
            return real.responseType();
        }

        @Override
        public Object adapt(Call<Object> call) {
            return shim.show(real.adapt(call));
        }
    }

    private static final class Parameterized implements ParameterizedType {
        final Class<?> raw;
        final Type[] arguments;

        Parameterized(Class<?> raw, Type argument) {
            this.raw = raw;
            this.arguments = new Type[] {argument};
        }

        @Override
        public Type[] getActualTypeArguments() {
            return arguments.clone();
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ParameterizedType
                    && raw.equals(((ParameterizedType) other).getRawType())
                    && ((ParameterizedType) other).getOwnerType() == null
                    && Arrays.equals(arguments, ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(arguments) ^ raw.hashCode();
        }

        @Override
        public String toString() {
            return raw.getName() + "<" + arguments[0].getTypeName() + ">";
        }
    }
}
