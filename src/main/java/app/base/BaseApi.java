/*
 * An empty abstract base class with no members, so it adds no shared state or behaviour.
 */
package app.base;

public abstract class BaseApi {
}
