// Stand-in for androidx.webkit's WebMessageCompat (type 0 string, 1 array buffer).
package messages;

public class MessageData {
    public String text;
    public int type;

    public MessageData() {
    }

    public MessageData(String text) {
        this.text = text;
    }
}
