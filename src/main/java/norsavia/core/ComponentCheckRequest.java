/*
 * Sends a component name to the remote side after a leading int 0 and returns true only when the
 * reply carries a result code equal to zero.
 */
package norsavia.core;

public final class ComponentCheckRequest implements RequestHandler {

  public final String componentName;

  public ComponentCheckRequest(String componentName) {
    this.componentName = componentName;
  }

  @Override
  public boolean execute(ConnectionManager connectionManager, PendingRequest request) {
    request.reserve(12);
    PacketWriter.writeIntValue(request.requestBuffer, 0);
    request.writeString(componentName);

    BufferReader reader = request.send();

    boolean isValid = false;
    // A reply without a result leaves code at -1, so the method returns false just as it does for
    // any nonzero code.
    int code = -1;
    boolean haveResult = reader.readBoolean();
    if(haveResult) {
      code = reader.readInt();
    }

    if(code == 0) {
      isValid = true;
    } else {
          isValid = false;
    }

    return isValid;
  }
}
