package app.shop.main.util.event;

/** Posted when the signed-in user's id changes. */
public class UserIdEvent {
}
