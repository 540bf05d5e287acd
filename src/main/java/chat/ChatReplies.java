package chat;

/**
 * The answers of the chat screen, given in this order, one for each message sent.
 */
public class ChatReplies {
    public static final String[] replies = {
            "Hi! How are you?",
            "Nice to meet you.",
            "Where are you from?",
            "What do you like to do?",
            "I have to go now, talk later!"
    };
}
