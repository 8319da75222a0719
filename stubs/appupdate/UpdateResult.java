// Stand-in for Play Core's app update result.
package appupdate;

public class UpdateResult {
}
