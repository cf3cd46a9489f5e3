package app.base;

/** The base of the API classes: each builds its Retrofit service from NetworkManager. */
public abstract class BaseApi {
}
