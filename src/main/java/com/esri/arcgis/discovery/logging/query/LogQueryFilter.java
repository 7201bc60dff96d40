package com.esri.arcgis.discovery.logging.query;

import com.esri.arcgis.discovery.CommonLogCode;
import com.esri.arcgis.discovery.json.JSONArray;
import com.esri.arcgis.discovery.json.JSONObject;
import com.esri.arcgis.discovery.logging.impl.LogMessage;
import com.esri.arcgis.discovery.util.ServiceNameBuilder;
import com.esri.arcgis.discovery.util.StringUtil;

import java.util.Set;
import java.util.TreeSet;

/**
 * An object that contains query filter properties, and contains methods that determine if log messages match the
 * filter.
 */
public class LogQueryFilter extends JSONObject {

  private Set<String> machineNames;

  /**
   * Gets the names of the log components that are included in the filter.
   */
  private Set<String> componentNames;

  /**
   * Gets the names of the services that are included in the filter.
   */
  private Set<String> serviceNames;

  /**
   * Gets the names of the admin resources that are included in the filter.
   */
  private Set<String> adminComponents;

  /**
   * Gets the codes that are included in the filter.
   */
  private Set<Integer> codes;

  /**
   * Represents the key for process IDs.
   */
  public static final String PIDS_KEY = "processIds";

  /**
   * Gets the process IDs that are included in the filter.
   */
  private Set<Integer> processIds;

  /**
   * Represents the key for codes.
   */
  public static final String CODES_KEY = "codes";

  /**
   * Represents the key for request IDs.
   */
  public static final String REQUEST_IDS_KEY = "requestIds";

  /**
   * Represents the key for users.
   */
  public static final String USERS_KEY = "users";

  /**
   * Gets the request IDs that are included in the filter.
   */
  private Set<String> requestIds;

  /**
   * Gets the user names that are included in the filter.
   */
  private Set<String> users;

  /**
   * Gets the query type.
   */
  private LogQueryType queryType;

  private static final String[] encodedStrings;

  private static final String[] decodedStrings;

  static {
    // Unpacks the encoded string table read by decodeString.
    String[] strings = new String[25];
    int count = 0;
    String packed = "\u00d1\u00b9QS\u00ac\u00a3\u00d8\u00ad\u00082|\u00e1q\u00897|\u0093\nv\u00d7\u0017\u00e4\u00e5\"j\u0019\u00e8\u00f8\u0008\u00f1\u00b0\u00ac\u00eb\u0008\r%\u0095\u0004\u00c0]\u001e\u00c2\u0008hQ\u00aa\u00d4\u00e0\u0083Q\u0005";
    int packedLength = packed.length();
    int chunkLength = '\b';
    int pos = -1;
    int xorKey = 45;
    boolean secondSegment = false;
    while (true) {
      String chunk = packed.substring(++pos, pos + chunkLength);
      char[] chars = chunk.toCharArray();
      int n = 0;
      do {
        int mask;
        switch (n % 7) {
        case 0:
          mask = 65;
          break;
        case 1:
          mask = 93;
          break;
        case 2:
          mask = 104;
          break;
        case 3:
          mask = 98;
          break;
        case 4:
          mask = 101;
          break;
        case 5:
          mask = 6;
          break;
        default:
          mask = 72;
          break;
        }
        chars[n] = (char) (chars[n] ^ (xorKey ^ mask));
        n++;
      } while (n < chars.length);
      strings[count++] = new String(chars).intern();
      if ((pos += chunkLength) < packedLength) {
        chunkLength = packed.charAt(pos);
        continue;
      }
      if (secondSegment) {
        break;
      }
      packed = "\u009b\u00e2\u00e1\u0099\u00f3\u0015\u0005\u00a5\u00d9\u00b0g>\u0005l\u000e\u0017s\u00de\u00061\u00c2\u00f4\u009b\u00b4\u009a\n\u00b4_\u0014oW\u00cf\u00d8\u00f6\u00beG\u0006v\u0087?|,\u00f5\u000c\u009b\u00ef\u00e18\u00f3!\r\u00ffOA[\u0014\u0006\u00fb\u009f\u008f\u00e2\u001b{\u0006|\nZ\u00cd\u0080\u00c3\u0007\u00dd=Y\u0083\u009d\u0092\u008e\u0006\u00ae\u0099\u0007\u00f0\u00ca\u00f7*~\u00ab\u0012E\u00bf\u00a7\u00b0ES\u0014\u001dGW\u00b5\u00d5\u00c2\u0003\u0004Mel\u00f6_\u008f\u00ff'\u0018\u00be;=\u0007\u009d\u001a\u00f3\u00e5\\?\u00c2\u0090\u009d\u00e6\u00bf\u00062<\u0093\u000b\u00b9\u001b\u0005\u0001\u0099\u00f1\u00e77\u0005\u00a06\u00c5\u0012\u00b1\u0006\u00a5\u00a9f\u00f6\u00e67\n\u00ba\u0017\u00a0m\u00bc\u00b54\u0099\u00b6\u009a\u0006\u00e5Si\u00e6\u00e6\u00a6\u0005rV\u00f0x\"";
      packedLength = packed.length();
      chunkLength = 6;
      pos = -1;
      xorKey = 116;
      secondSegment = true;
    }
    encodedStrings = strings;
    decodedStrings = new String[25];
  }

  private static final String componentKey = decodeString(8928, 1289);
  private static final String nameKey = decodeString(8950, 20421);
  private static final String adminKey = decodeString(8954, 11040);

  /**
   * Gets a list of valid ArcGIS Server admin components.
   */
  public static final String VALID_SERVER_ADMIN_COMPONENTS = StringUtil.normalize(decodeString(8938, 5633), StringUtil.UPPER) + (
      StringUtil.normalize(decodeString(8952, 18454), StringUtil.UPPER) + (StringUtil.normalize(decodeString(8953, -9183),
          StringUtil.UPPER) + (StringUtil.normalize(decodeString(8945, 19830), StringUtil.UPPER)
          + StringUtil.normalize(
          decodeString(8959, 10486), StringUtil.UPPER))));

  /**
   * Gets a list of valid ArcGIS Portal admin components.
   */
  public static final String VALID_PORTAL_ADMIN_COMPONENTS = StringUtil.normalize(decodeString(8958, 26813), StringUtil.UPPER)
      + (StringUtil.normalize(decodeString(8957, -25895), StringUtil.UPPER) + StringUtil.normalize(decodeString(8948, 25533),
      StringUtil.UPPER));
  private static final String sourceKey = decodeString(8930, 7719);

  /**
   * Instantiate a new instance of the LogQueryFilter class with the provided JSON encoded filter string.
   *
   * @param filterJSON   The JSON encoded filter string; when null, an encoded default filter is used.
   * @param logQueryType The type of the log query.
   */
  public LogQueryFilter(String filterJSON, LogQueryType logQueryType) {
    super(filterJSON == null ? decodeString(8931, 12480) : filterJSON);

    this.queryType = logQueryType;
    // resolve and validate the error codes
    getCodes();
  }

  /**
   * Determines if the log message matches the filter properties.
   *
   * @param log The LogMessage to be analyzed.
   * @return <b>true</b> indicates the log message passes; <b>false</b> indicates it does not pass.
   */
  public boolean doesMessagePass(LogMessage log) {
    String sourceString = log.getSource();

    switch (queryType) {
    case SERVER:
      if (matchesSource(sourceString) || matchesAdminComponent(sourceString)) {

        if (!(matchesCode(log.getCode()) && matchesProcess(log.getProcess()) && matchesRequestId(log.getRequestID()))) {

          return false;
        }
      } else {
        return false;
      }

      break;
    case PORTAL:
      if (matchesAdminComponent(sourceString)) {

        if (!(matchesCode(log.getCode()) && matchesUser(log.getUser()))) {

          return false;
        }
      } else {
        return false;
      }

      break;
    default:
      return false;

    }

    return true;
  }

  /**
   * Determines if the log message matches the code filter.
   *
   * @param code The code
   * @return <b>true</b> indicates the log message passes; <b>false</b> indicates it does not pass.
   */
  private boolean matchesCode(long code) {
    Set<Integer> codeSet = getCodes();
    return codeSet.isEmpty() || codeSet.contains((int) code);
  }

  /**
   * Determines if the process value matches the process filter.
   *
   * @param process The process ID.
   * @return <b>true</b> indicates the process is within the filter values; <b>false</b> indicates it does not match.
   */
  private boolean matchesProcess(String process) {
    if (processIds == null) {
      processIds = readIntegerSet(decodeString(8944, 28420));
    }
    if (processIds.isEmpty()) {
      return true;
    }

    try {
      int processID = Integer.parseInt(process);
      return processIds.contains(processID);
    } catch (NumberFormatException e) {
      return false;
    }
  }

  /**
   * Determines if the requestID value matches the requestID filter.
   *
   * @param requestID The request ID.
   * @return <b>true</b> indicates the ID is within the filter values; <b>false</b> indicates it does not match.
   */
  private boolean matchesRequestId(String requestID) {
    if (requestIds == null) {
      requestIds = readStringSet(decodeString(8932, -16286));
    }
    if (requestIds.isEmpty()) {
      return true;
    }

    return requestIds.contains(requestID);
  }

  /**
   * Determines if the user value matches the user filter.
   *
   * @param user The user name.
   * @return <b>true</b> indicates the user is within the filter values; <b>false</b> indicates it does not match.
   */
  private boolean matchesUser(String user) {
    if (users == null) {
      users = readStringSet(decodeString(8949, -10953));
    }
    if (users.isEmpty()) {
      return true;
    }

    try {
      return users.contains(user);
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Determines if the log message matches the source filter.
   *
   * @param source The source value from the log message.
   * @return <b>true</b> indicates the source of the log message is within the filter; <b>false</b> indicates it does
   * not match.
   */
  private boolean matchesSource(String source) {

    if (!getComponentNames().contains(decodeString(8951, -20767))) {
      return false;
    }

    // if getServiceNames is non-empty then match against it

    if (!getServiceNames().isEmpty()) {
      if (!getServiceNames().contains(source)) {
        String[] sourceParts = ServiceNameBuilder.splitClassicFQServiceName(source);

        boolean serviceNameFound = false;

        for (String name : getServiceNames()) {
          String[] nameParts = ServiceNameBuilder.splitClassicFQServiceName(name);

          boolean serviceFound = false;

          if (nameParts[0] == null && sourceParts[0] == null) {
            serviceFound = true;
          } else if (nameParts[0] != null && nameParts[0].equalsIgnoreCase(sourceParts[0])) {
            serviceFound = true;
          }

          boolean serviceTypeFound = false;

          if (nameParts[1] == null && sourceParts[1] == null) {
            serviceTypeFound = true;
          } else if (nameParts[1] != null && nameParts[1].equalsIgnoreCase(sourceParts[1])) {
            serviceTypeFound = true;
          }

          if (serviceFound && serviceTypeFound) {
            serviceNameFound = true;

            break;
          }
        }

        if (!serviceNameFound) {
          return false;
        }
      }

      // making it through the service names screen is enough

      return true;
    }

    if ((queryType == LogQueryType.SERVER) && VALID_SERVER_ADMIN_COMPONENTS.contains(StringUtil.normalize(source,
        StringUtil.UPPER))) {
      return false;
    } else if ((queryType == LogQueryType.PORTAL) && VALID_PORTAL_ADMIN_COMPONENTS.contains(StringUtil.normalize(source,
        StringUtil.UPPER))) {
      return false;
    }

    return true;
  }

  /**
   * Determines if the specified component matches the component filter.
   *
   * @param source The component name.
   * @return <b>true</b> indicates the component is within the filter values; <b>false</b> indicates it does not match.
   */
  private boolean matchesAdminComponent(String source) {
    switch (queryType) {
    case SERVER:

      if (!getComponentNames().contains(decodeString(8933, 22748))) {
        return false;
      }
      if (getAdminComponents().isEmpty()) {
        return VALID_SERVER_ADMIN_COMPONENTS.contains(StringUtil.normalize(source, StringUtil.UPPER));
      } else if (getAdminComponents().contains(StringUtil.normalize(source, StringUtil.UPPER))) {
        return true;
      } else {
        return false;
      }

    case PORTAL:

      if (!getComponentNames().contains(decodeString(8935, 16693))) {
        return false;
      }
      if (getAdminComponents().isEmpty()) {
        return VALID_PORTAL_ADMIN_COMPONENTS.contains(StringUtil.normalize(source, StringUtil.UPPER));
      } else if (getAdminComponents().contains(StringUtil.normalize(source, StringUtil.UPPER))) {
        return true;
      } else {
        return false;
      }
    }

    return false;
  }

  /**
   * Gets the machine name filter from the <i>FilterJSON</i> property. This property indicates which machines to include
   * in log messages in query results.
   *
   * @return The list of machine names to include in the results.
   */
  public Set<String> getMachineNames() {
    if (machineNames == null) {
      machineNames = readStringSet(decodeString(8946, 29852));
    }

    return machineNames;
  }

  /**
   * Gets a list of integer error code values or error code ranges of integer values. This method queries the
   * <i>FilterJSON</i> property to determine the integer values and returns a collection of integers.
   *
   * @return The list of error codes to include in the results.
   */
  public Set<Integer> getCodes() {

    if (codes == null) {
      codes = new TreeSet<Integer>();
      JSONArray codesArray = optJSONArray(decodeString(8934, 6816));
      if (codesArray != null) {
        for (int n = 0; n < codesArray.length(); n++) {
          int code = codesArray.optInt(n, -1);

          if (code == -1) {
            addCodeRange(codesArray.optString(n), codes);
          } else {
            codes.add(code);
          }
        }
      }
      if (codes.isEmpty()) {
        String codeString = optString(decodeString(8934, 6816));
        addCodeRange(codeString, codes);
      }
    }

    return codes;
  }

  /**
   * Parses a range of codes from the string and adds every code within it.
   *
   * @param code  The range string.
   * @param codes Set of error codes.
   */
  private void addCodeRange(String code, Set<Integer> codes) {
    if (code == null) {
      return;
    }
    String[] range = code.split("-");
    if (range.length == 2) {
      try {
        int begin = Integer.valueOf(range[0]);
        int end = Integer.valueOf(range[1]);
        if (end < begin) {
          throw new RuntimeException(CommonLogCode.RANGE_INVAILD.params(decodeString(8929, -28921)).message());
        }
        for (int i = begin; i <= end; i++) {
          codes.add(i);
        }
      } catch (NumberFormatException e) {
      }
    }
  }

  /**
   * Extracts the service names from the <i>FilterJSON</i> property to determine which services are included in the
   * filtered results.
   *
   * @return The list of services to include in results.
   */
  public Set<String> getServiceNames() {
    if (serviceNames == null) {
      serviceNames = readStringSet(decodeString(8947, -21906));
    }

    return serviceNames;
  }

  /**
   * Gets the component names included in the filter. This value is derived from the <i>FilterJSON</i> property.
   *
   * @return The component names to include in the results.
   */
  public Set<String> getComponentNames() {
    if (componentNames == null) {
      componentNames = new TreeSet<String>();

      if (queryType == LogQueryType.PORTAL) {
        if (opt(decodeString(8935, 16693)) != null) {
          componentNames.add(decodeString(8935, 16693));
        }
      }

      if (opt(decodeString(8933, 22748)) != null) {
        componentNames.add(decodeString(8933, 22748));
      } else if (opt(decodeString(8947, -21906)) == null) {
        componentNames.add(decodeString(8933, 22748));
        componentNames.add(decodeString(8947, -21906));
      }

      if (opt(decodeString(8947, -21906)) != null) {
        Set<String> services = getServiceNames();
        componentNames.add(decodeString(8947, -21906));
        componentNames.addAll(services);
      }
    }

    return componentNames;
  }

  /**
   * Gets the admin components included in the filter. This value is derived from the <i>FilterJSON</i> property.
   *
   * @return The admin component names to include in the results.
   */
  public Set<String> getAdminComponents() {
    switch (queryType) {
    case SERVER:
      if (adminComponents == null) {

        adminComponents = new TreeSet<String>();
        for (String serverAdminComponentName : readStringSet(decodeString(8956, 21319))) {
          if (VALID_SERVER_ADMIN_COMPONENTS.contains(StringUtil.normalize(serverAdminComponentName, StringUtil.UPPER))) {
            adminComponents.add(StringUtil.normalize(serverAdminComponentName, StringUtil.UPPER));
          }
        }
      }
      break;

    case PORTAL:
      if (adminComponents == null) {

        adminComponents = new TreeSet<String>();

        for (String portalAdminComponentName : readStringSet(decodeString(8955, -4383))) {
          if (VALID_PORTAL_ADMIN_COMPONENTS.contains(StringUtil.normalize(portalAdminComponentName, StringUtil.UPPER))) {
            adminComponents.add(StringUtil.normalize(portalAdminComponentName, StringUtil.UPPER));
          }
        }
      }
      break;
    }

    return adminComponents;
  }

  /**
   * Helper method to read integer values in a set.
   *
   * @param name The key name.
   * @return The requested value.
   */
  private Set<Integer> readIntegerSet(String name) {
    JSONArray array = optJSONArray(name);

    Set<Integer> values = new TreeSet<Integer>();
    if (array == null) {
      return values;
    }

    for (int n = 0; n < array.length(); n++) {
      int value = array.optInt(n, -1);
      if (value != -1) {
        values.add(value);
      }
    }

    return values;
  }

  /**
   * Helper method to read String values in a set.
   *
   * @param name The key name.
   * @return The requested value.
   */
  private Set<String> readStringSet(String name) {
    JSONArray array = optJSONArray(name);

    Set<String> values = new TreeSet<String>();
    if (array == null) {
      return values;
    }

    for (int n = 0; n < array.length(); n++) {
      String value = array.optString(n).trim();
      if (!value.isEmpty()) {
        values.add(value);
      }
    }

    return values;
  }

  private static String decodeString(int hash, int lenhash) {
    int index = (hash ^ 0x22f2) & 0xffff;
    if (decodedStrings[index] == null) {
      char[] chars = encodedStrings[index].toCharArray();

      int key = 0;
      switch (chars[0] & 0xff) {
      case 0x00:
        key = 29;
        break;
      case 0x01:
        key = 126;
        break;
      case 0x02:
        key = 19;
        break;
      case 0x03:
        key = 31;
        break;
      case 0x04:
        key = 106;
        break;
      case 0x05:
        key = 4;
        break;
      case 0x06:
        key = 209;
        break;
      case 0x07:
        key = 149;
        break;
      case 0x08:
        key = 35;
        break;
      case 0x09:
        key = 33;
        break;
      case 0x0A:
        key = 64;
        break;
      case 0x0B:
        key = 225;
        break;
      case 0x0C:
        key = 20;
        break;
      case 0x0D:
        key = 34;
        break;
      case 0x0E:
        key = 214;
        break;
      case 0x0F:
        key = 193;
        break;
      case 0x10:
        key = 94;
        break;
      case 0x11:
        key = 178;
        break;
      case 0x12:
        key = 220;
        break;
      case 0x13:
        key = 79;
        break;
      case 0x14:
        key = 114;
        break;
      case 0x15:
        key = 233;
        break;
      case 0x16:
        key = 190;
        break;
      case 0x17:
        key = 216;
        break;
      case 0x18:
        key = 27;
        break;
      case 0x19:
        key = 22;
        break;
      case 0x1A:
        key = 154;
        break;
      case 0x1B:
        key = 185;
        break;
      case 0x1C:
        key = 78;
        break;
      case 0x1D:
        key = 188;
        break;
      case 0x1E:
        key = 160;
        break;
      case 0x1F:
        key = 71;
        break;
      case 0x20:
        key = 133;
        break;
      case 0x21:
        key = 235;
        break;
      case 0x22:
        key = 68;
        break;
      case 0x23:
        key = 77;
        break;
      case 0x24:
        key = 85;
        break;
      case 0x25:
        key = 61;
        break;
      case 0x26:
        key = 121;
        break;
      case 0x27:
        key = 231;
        break;
      case 0x28:
        key = 227;
        break;
      case 0x29:
        key = 1;
        break;
      case 0x2A:
        key = 208;
        break;
      case 0x2B:
        key = 32;
        break;
      case 0x2C:
        key = 181;
        break;
      case 0x2D:
        key = 159;
        break;
      case 0x2E:
        key = 136;
        break;
      case 0x2F:
        key = 92;
        break;
      case 0x30:
        key = 11;
        break;
      case 0x31:
        key = 135;
        break;
      case 0x32:
        key = 54;
        break;
      case 0x33:
        key = 167;
        break;
      case 0x34:
        key = 176;
        break;
      case 0x35:
        key = 47;
        break;
      case 0x36:
        key = 111;
        break;
      case 0x37:
        key = 177;
        break;
      case 0x38:
        key = 67;
        break;
      case 0x39:
        key = 37;
        break;
      case 0x3A:
        key = 55;
        break;
      case 0x3B:
        key = 192;
        break;
      case 0x3C:
        key = 194;
        break;
      case 0x3D:
        key = 21;
        break;
      case 0x3E:
        key = 182;
        break;
      case 0x3F:
        key = 9;
        break;
      case 0x40:
        key = 70;
        break;
      case 0x41:
        key = 104;
        break;
      case 0x42:
        key = 88;
        break;
      case 0x43:
        key = 17;
        break;
      case 0x44:
        key = 97;
        break;
      case 0x45:
        key = 200;
        break;
      case 0x46:
        key = 163;
        break;
      case 0x47:
        key = 251;
        break;
      case 0x48:
        key = 234;
        break;
      case 0x49:
        key = 13;
        break;
      case 0x4A:
        key = 195;
        break;
      case 0x4B:
        key = 144;
        break;
      case 0x4C:
        key = 14;
        break;
      case 0x4D:
        key = 8;
        break;
      case 0x4E:
        key = 73;
        break;
      case 0x4F:
        key = 93;
        break;
      case 0x50:
        key = 116;
        break;
      case 0x51:
        key = 164;
        break;
      case 0x52:
        key = 129;
        break;
      case 0x53:
        key = 45;
        break;
      case 0x54:
        key = 24;
        break;
      case 0x55:
        key = 141;
        break;
      case 0x56:
        key = 217;
        break;
      case 0x57:
        key = 2;
        break;
      case 0x58:
        key = 247;
        break;
      case 0x59:
        key = 232;
        break;
      case 0x5A:
        key = 137;
        break;
      case 0x5B:
        key = 58;
        break;
      case 0x5C:
        key = 150;
        break;
      case 0x5D:
        key = 242;
        break;
      case 0x5E:
        key = 65;
        break;
      case 0x5F:
        key = 23;
        break;
      case 0x60:
        key = 128;
        break;
      case 0x61:
        key = 230;
        break;
      case 0x62:
        key = 5;
        break;
      case 0x63:
        key = 60;
        break;
      case 0x64:
        key = 28;
        break;
      case 0x65:
        key = 229;
        break;
      case 0x66:
        key = 44;
        break;
      case 0x67:
        key = 162;
        break;
      case 0x68:
        key = 56;
        break;
      case 0x69:
        key = 107;
        break;
      case 0x6A:
        key = 240;
        break;
      case 0x6B:
        key = 6;
        break;
      case 0x6C:
        key = 165;
        break;
      case 0x6D:
        key = 205;
        break;
      case 0x6E:
        key = 98;
        break;
      case 0x6F:
        key = 245;
        break;
      case 0x70:
        key = 123;
        break;
      case 0x71:
        key = 198;
        break;
      case 0x72:
        key = 203;
        break;
      case 0x73:
        key = 115;
        break;
      case 0x74:
        key = 152;
        break;
      case 0x75:
        key = 52;
        break;
      case 0x76:
        key = 120;
        break;
      case 0x77:
        key = 25;
        break;
      case 0x78:
        key = 102;
        break;
      case 0x79:
        key = 171;
        break;
      case 0x7A:
        key = 119;
        break;
      case 0x7B:
        key = 118;
        break;
      case 0x7C:
        key = 130;
        break;
      case 0x7D:
        key = 59;
        break;
      case 0x7E:
        key = 7;
        break;
      case 0x7F:
        key = 226;
        break;
      case 0x80:
        key = 210;
        break;
      case 0x81:
        key = 69;
        break;
      case 0x82:
        key = 36;
        break;
      case 0x83:
        key = 10;
        break;
      case 0x84:
        key = 18;
        break;
      case 0x85:
        key = 105;
        break;
      case 0x86:
        key = 246;
        break;
      case 0x87:
        key = 138;
        break;
      case 0x88:
        key = 39;
        break;
      case 0x89:
        key = 113;
        break;
      case 0x8A:
        key = 252;
        break;
      case 0x8B:
        key = 179;
        break;
      case 0x8C:
        key = 207;
        break;
      case 0x8D:
        key = 175;
        break;
      case 0x8E:
        key = 212;
        break;
      case 0x8F:
        key = 101;
        break;
      case 0x90:
        key = 82;
        break;
      case 0x91:
        key = 117;
        break;
      case 0x92:
        key = 184;
        break;
      case 0x93:
        key = 253;
        break;
      case 0x94:
        key = 224;
        break;
      case 0x95:
        key = 170;
        break;
      case 0x96:
        key = 62;
        break;
      case 0x97:
        key = 103;
        break;
      case 0x98:
        key = 42;
        break;
      case 0x99:
        key = 201;
        break;
      case 0x9A:
        key = 202;
        break;
      case 0x9B:
        key = 63;
        break;
      case 0x9C:
        key = 75;
        break;
      case 0x9D:
        key = 168;
        break;
      case 0x9E:
        key = 237;
        break;
      case 0x9F:
        key = 84;
        break;
      case 0xA0:
        key = 166;
        break;
      case 0xA1:
        key = 187;
        break;
      case 0xA2:
        key = 146;
        break;
      case 0xA3:
        key = 228;
        break;
      case 0xA4:
        key = 206;
        break;
      case 0xA5:
        key = 51;
        break;
      case 0xA6:
        key = 0;
        break;
      case 0xA7:
        key = 158;
        break;
      case 0xA8:
        key = 110;
        break;
      case 0xA9:
        key = 99;
        break;
      case 0xAA:
        key = 248;
        break;
      case 0xAB:
        key = 156;
        break;
      case 0xAC:
        key = 3;
        break;
      case 0xAD:
        key = 222;
        break;
      case 0xAE:
        key = 191;
        break;
      case 0xAF:
        key = 108;
        break;
      case 0xB0:
        key = 183;
        break;
      case 0xB1:
        key = 219;
        break;
      case 0xB2:
        key = 95;
        break;
      case 0xB3:
        key = 155;
        break;
      case 0xB4:
        key = 125;
        break;
      case 0xB5:
        key = 172;
        break;
      case 0xB6:
        key = 239;
        break;
      case 0xB7:
        key = 174;
        break;
      case 0xB8:
        key = 255;
        break;
      case 0xB9:
        key = 254;
        break;
      case 0xBA:
        key = 221;
        break;
      case 0xBB:
        key = 40;
        break;
      case 0xBC:
        key = 48;
        break;
      case 0xBD:
        key = 204;
        break;
      case 0xBE:
        key = 211;
        break;
      case 0xBF:
        key = 161;
        break;
      case 0xC0:
        key = 132;
        break;
      case 0xC1:
        key = 243;
        break;
      case 0xC2:
        key = 16;
        break;
      case 0xC3:
        key = 49;
        break;
      case 0xC4:
        key = 74;
        break;
      case 0xC5:
        key = 169;
        break;
      case 0xC6:
        key = 236;
        break;
      case 0xC7:
        key = 218;
        break;
      case 0xC8:
        key = 131;
        break;
      case 0xC9:
        key = 238;
        break;
      case 0xCA:
        key = 189;
        break;
      case 0xCB:
        key = 157;
        break;
      case 0xCC:
        key = 223;
        break;
      case 0xCD:
        key = 76;
        break;
      case 0xCE:
        key = 89;
        break;
      case 0xCF:
        key = 197;
        break;
      case 0xD0:
        key = 57;
        break;
      case 0xD1:
        key = 199;
        break;
      case 0xD2:
        key = 147;
        break;
      case 0xD3:
        key = 81;
        break;
      case 0xD4:
        key = 249;
        break;
      case 0xD5:
        key = 140;
        break;
      case 0xD6:
        key = 72;
        break;
      case 0xD7:
        key = 145;
        break;
      case 0xD8:
        key = 96;
        break;
      case 0xD9:
        key = 87;
        break;
      case 0xDA:
        key = 26;
        break;
      case 0xDB:
        key = 86;
        break;
      case 0xDC:
        key = 139;
        break;
      case 0xDD:
        key = 90;
        break;
      case 0xDE:
        key = 100;
        break;
      case 0xDF:
        key = 196;
        break;
      case 0xE0:
        key = 213;
        break;
      case 0xE1:
        key = 12;
        break;
      case 0xE2:
        key = 134;
        break;
      case 0xE3:
        key = 38;
        break;
      case 0xE4:
        key = 112;
        break;
      case 0xE5:
        key = 186;
        break;
      case 0xE6:
        key = 15;
        break;
      case 0xE7:
        key = 180;
        break;
      case 0xE8:
        key = 30;
        break;
      case 0xE9:
        key = 91;
        break;
      case 0xEA:
        key = 80;
        break;
      case 0xEB:
        key = 83;
        break;
      case 0xEC:
        key = 250;
        break;
      case 0xED:
        key = 153;
        break;
      case 0xEE:
        key = 143;
        break;
      case 0xEF:
        key = 148;
        break;
      case 0xF0:
        key = 124;
        break;
      case 0xF1:
        key = 142;
        break;
      case 0xF2:
        key = 46;
        break;
      case 0xF3:
        key = 151;
        break;
      case 0xF4:
        key = 50;
        break;
      case 0xF5:
        key = 127;
        break;
      case 0xF6:
        key = 41;
        break;
      case 0xF7:
        key = 53;
        break;
      case 0xF8:
        key = 43;
        break;
      case 0xF9:
        key = 109;
        break;
      case 0xFA:
        key = 241;
        break;
      case 0xFB:
        key = 122;
        break;
      case 0xFC:
        key = 66;
        break;
      case 0xFD:
        key = 173;
        break;
      case 0xFE:
        key = 215;
        break;
      case 0xFF:
        key = 244;
        break;
      default:
        break;
      }

      int len = (lenhash & 0xff) - key;
      if (len < 0)
        len += 256;
      int oddKey = ((lenhash & 0xffff) >>> 8) - key;
      if (oddKey < 0)
        oddKey += 256;

      for (int i = 0; i < chars.length; i++) {
        if (i % 2 == 0) {
          chars[i] = (char) (chars[i] ^ len);
          len = (((len >>> 3) | (len << 5)) ^ chars[i]) & 0xff;
        } else {
          chars[i] = (char) (chars[i] ^ oddKey);
          oddKey = (((oddKey >>> 3) | (oddKey << 5)) ^ chars[i]) & 0xff;
        }
      }

      decodedStrings[index] = new String(chars).intern();
    }

    return decodedStrings[index];
  }
}
