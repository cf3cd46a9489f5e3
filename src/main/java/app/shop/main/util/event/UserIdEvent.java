/*
 * An empty type with no fields, so an instance carries no data beyond its class.
 */
package app.shop.main.util.event;

public class UserIdEvent {
}
