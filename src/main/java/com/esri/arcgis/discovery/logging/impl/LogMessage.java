package com.esri.arcgis.discovery.logging.impl;

import com.esri.arcgis.discovery.json.JSONArray;
import com.esri.arcgis.discovery.json.JSONException;
import com.esri.arcgis.discovery.json.JSONObject;
import com.esri.arcgis.discovery.logging.Level;
import com.esri.arcgis.discovery.util.ConcurrentDateFormat;
import com.esri.arcgis.discovery.util.IPUtil;
import com.esri.arcgis.discovery.util.OSUtil;
import com.esri.arcgis.discovery.util.PathUtil;
import com.esri.arcgis.discovery.util.StringUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * LogMessage enapsulates a single entry from the ArcGIS log.
 * It provide functionality for converting to and from JSON objects.
 *
 */
public class LogMessage implements Serializable, Comparable<LogMessage> {
	private static final long serialVersionUID = 1L;
	//'line patterns'
	public static final ConcurrentDateFormat DATE_FORMATTER;
	public static final Pattern DATE_PATTERN;
	private static final Pattern fieldPattern;
	private static final Pattern linePattern;
	private static final Pattern pathPattern;
	//message XML tags
	public static final String OPEN_MESSAGE 	= "<Msg ";
	public static final String CLOSE_ELEMENT 	= ">";
	public static final String CLOSE_MESSAGE 	= "</Msg>";
	//message XML attributes
	public static final String ATTR_TIME 		= "time";
	public static final String ATTR_TYPE 		= "type";
	public static final String ATTR_CODE 		= "code";
	public static final String ATTR_SOURCE 		= "source";
	public static final String ATTR_TARGET 		= "target";
	public static final String ATTR_PROCESS 	= "process";
	public static final String ATTR_THREAD 		= "thread";
	public static final String ATTR_METHOD 		= "methodName";
	public static final String ATTR_MACHINE 	= "machine";
	public static final String ATTR_USER 		= "user";
	public static final String ATTR_ELAPSED 	= "elapsed";
	public static final String ATTR_MESSAGE 	= "message";
	public static final String ATTR_REQ_ID 		= "requestID";
	public String messageStr = null;
	//member variables
	private String formattedTime = "";
	private String level;
	private long millis = 0;
    private long code;
	private String source;
	private String process;
	private String thread;
	private String methodName;
	private String machine;
	private String user;
	private String elapsed;
	private String message;
	private String requestID;

	static {
		// unpack the encoded string table from two blobs of length-prefixed chunks
		String[] table = new String[50];
		int count = 0;
		String blob = ".v\u00db\u0009s\u0087\u00a6\u0010'\u00b1%V\u00e3\u00ff\u00a0\u008c\"3\u00933%\u0002\u001d\u00b3\u0007}\u00fd\u00aaS\u001f\u00adz\u0008O\u0013\u00cc\u001f\u00b0\u0092\u0086\u00dc+\\)o\u00f4E+\u00d7\u00af\u00f5\u00f4\u0019\u0083\u00a6\u001e|\u008c\u00f8\u0085K\u00e23\u00b4_R\u00d8\u00b0\u00deZE\u00c1K\u00cb\u0004\u0009\u00ba\u000c\u00ec\u00a2-\u008c\u00a2\u0018l\u0007Sht\u00ca\u0086\u00ff\u0018\u0009\u0096@\u00dcP\u0089\u00dd\u00f0a\u0016\u0007\u00bb\u00b1yn=\u001af\u0006Q2\r\u0008\u00966";
		int blobLength = ".v\u00db\u0009s\u0087\u00a6\u0010'\u00b1%V\u00e3\u00ff\u00a0\u008c\"3\u00933%\u0002\u001d\u00b3\u0007}\u00fd\u00aaS\u001f\u00adz\u0008O\u0013\u00cc\u001f\u00b0\u0092\u0086\u00dc+\\)o\u00f4E+\u00d7\u00af\u00f5\u00f4\u0019\u0083\u00a6\u001e|\u008c\u00f8\u0085K\u00e23\u00b4_R\u00d8\u00b0\u00deZE\u00c1K\u00cb\u0004\u0009\u00ba\u000c\u00ec\u00a2-\u008c\u00a2\u0018l\u0007Sht\u00ca\u0086\u00ff\u0018\u0009\u0096@\u00dcP\u0089\u00dd\u00f0a\u0016\u0007\u00bb\u00b1yn=\u001af\u0006Q2\r\u0008\u00966".length();
		int chunkLength = 7;
		int key = 32;
		boolean secondBlob = false;
		setGuardState(null);
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
			int index = 0;
			do {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 15; break;
					case 1:
						mask = 42; break;
					case 2:
						mask = 104; break;
					case 3:
						mask = 28; break;
					case 4:
						mask = 93; break;
					case 5:
						mask = 123; break;
					default:
						mask = 111; break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			table[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < blobLength) {
				chunkLength = blob.charAt(pos);
				continue;
			}
			if (secondBlob) {
				break;
			}
			blob = "-w\u00e3\u00e7\u0004<q\u00e6N\u0008u\u009a\u0019\u00ac\u009db\u0013\u0091\u0009\u0096\u00ae@f4\u00ca\u00a9;\u001a\u0006|\u00ce\u00d8\u00fcD\u00ce\u0004YFJ\u00a8\u0006\u009dp\u00e4\u0001\u00c7#\u0009\u00e4\u00ff\u000eL\u00fd\u008f\u0090\u0093=\u0004s\u001b'\u00b6\n9\u00b8L\u00b9\u001a\u0098\u001d\u00ac\u00d8b\u0004\u00e9\u000bh]\u000b\u00a5&&w\u00f8\u00e80\u007f)m\u00c4\u00063\u00b7O@l\u0085\u0004c\u00fa$q\u0009\u001d\u00b4\u00d4\u0008\u00a2\u00b4\u00bfT\u00ac\u0006h\u00c8ly\u007f\u009f\u0007l\u00d5C\u00ea\u0089\u008f\u0019\u000c\u00bf-\u009c\u000b\u0000\u00ce^f\u00b0;\u00e4\u008a\u000f9V\u00a29\u00e2\u00fa\u00e0\u00db\u00b0\u00d7\u000b4\u0083\u00cb\u000b\u0002c\u00e4\u0004\\\u00f8r\u00d8\u0002ow\u0004\u00cd\u00d9\r\u00d3\u0006\u0084\u00cd'FZ?\u0006\u00c0sOa\u00b2/\u0007\u0017T\u0095\u0014\u008a7\u00ba\nw\u009a\u0085\u00fd#\u0010:\u00bd<@\u0004\u00bf\u00c8\u00be\u00a6\u0006\u0016dus\u0010\u0099\u0006\u0016y\u008a\u0001\u00aae\u0009Kk\u00a7=\u0015u\u008a\u00b8\u00ff\u0007-|\u00d9\u00a5[\u0011\u00d8\u0005p,^\u00b76\u0007:\u00c8\u0089I\u00d0\u00fb2\u00045c_\u00ab\u0018\u00c8\u0080\u001e\u00d7Fa\u008ai\u00ce:\u0005\u009e_e\n:J\u000e\u00abL\u0011\u00060<\u0005\u00fe\u00f3\u00c8\u00f2\"\u0004?@\u00b24\u0004l\u001d\u00c5\u008d\u0004\u001c\u001a7\u00ab\u0006^U\u007fB<\r";
			blobLength = "-w\u00e3\u00e7\u0004<q\u00e6N\u0008u\u009a\u0019\u00ac\u009db\u0013\u0091\u0009\u0096\u00ae@f4\u00ca\u00a9;\u001a\u0006|\u00ce\u00d8\u00fcD\u00ce\u0004YFJ\u00a8\u0006\u009dp\u00e4\u0001\u00c7#\u0009\u00e4\u00ff\u000eL\u00fd\u008f\u0090\u0093=\u0004s\u001b'\u00b6\n9\u00b8L\u00b9\u001a\u0098\u001d\u00ac\u00d8b\u0004\u00e9\u000bh]\u000b\u00a5&&w\u00f8\u00e80\u007f)m\u00c4\u00063\u00b7O@l\u0085\u0004c\u00fa$q\u0009\u001d\u00b4\u00d4\u0008\u00a2\u00b4\u00bfT\u00ac\u0006h\u00c8ly\u007f\u009f\u0007l\u00d5C\u00ea\u0089\u008f\u0019\u000c\u00bf-\u009c\u000b\u0000\u00ce^f\u00b0;\u00e4\u008a\u000f9V\u00a29\u00e2\u00fa\u00e0\u00db\u00b0\u00d7\u000b4\u0083\u00cb\u000b\u0002c\u00e4\u0004\\\u00f8r\u00d8\u0002ow\u0004\u00cd\u00d9\r\u00d3\u0006\u0084\u00cd'FZ?\u0006\u00c0sOa\u00b2/\u0007\u0017T\u0095\u0014\u008a7\u00ba\nw\u009a\u0085\u00fd#\u0010:\u00bd<@\u0004\u00bf\u00c8\u00be\u00a6\u0006\u0016dus\u0010\u0099\u0006\u0016y\u008a\u0001\u00aae\u0009Kk\u00a7=\u0015u\u008a\u00b8\u00ff\u0007-|\u00d9\u00a5[\u0011\u00d8\u0005p,^\u00b76\u0007:\u00c8\u0089I\u00d0\u00fb2\u00045c_\u00ab\u0018\u00c8\u0080\u001e\u00d7Fa\u008ai\u00ce:\u0005\u009e_e\n:J\u000e\u00abL\u0011\u00060<\u0005\u00fe\u00f3\u00c8\u00f2\"\u0004?@\u00b24\u0004l\u001d\u00c5\u008d\u0004\u001c\u001a7\u00ab\u0006^U\u007fB<\r".length();
			chunkLength = 4;
			key = 121;
			secondBlob = true;
			pos = -1;
		}
		encodedStrings = table;
		decodedStrings = new String[50];
		DATE_FORMATTER = new ConcurrentDateFormat();
		DATE_PATTERN = Pattern.compile(decodeString(-24052, -5177));
		fieldPattern = Pattern.compile(decodeString(-24045, 21345));
		linePattern = Pattern.compile(decodeString(-24028, -3357), Pattern.DOTALL | Pattern.MULTILINE);
		pathPattern = Pattern.compile(decodeString(-24055, -16899));
	}
	
	public LogMessage() {
		this.level		= decodeString(-24043, -23518);
		this.code		= 0;
		this.source		= "";
		this.thread		= "";
		this.process	= "";
		this.machine	= "";
		this.methodName	= "";
		this.user		= "";
		this.elapsed	= "";
		this.message	= "";
		this.requestID	= "";
		this.formattedTime = DATE_FORMATTER.format(new Date());
		this.millis = System.currentTimeMillis();
	}

	public LogMessage(long millis) {
		this.level		= decodeString(-24029, 9649);
		this.code		= 0;
		this.source		= "";
		this.thread		= "";
		this.process	= "";
		this.machine	= "";
		this.methodName	= "";
		this.user		= "";
		this.elapsed	= "";
		this.message	= "";
		this.requestID	= "";
		setMillis(millis);
	}

	public String getTime() {
		int[] guard = getGuardState();
		if (formattedTime == null && millis != 0) {
			formattedTime = DATE_FORMATTER.format(millis);
			if (guard != null) {
				return "";
			}
		}
		return formattedTime != null ? formattedTime : "";
	}
	public void setTime(String time) {
		this.formattedTime = time;
		this.millis = 0;
	}
	public long getMillis() {
		int[] guard = getGuardState();
		if (millis != 0) {
			return millis;
		}
		if (formattedTime != null) {
			millis = timeFromFormattedString(formattedTime);
			if (guard != null) {
				millis = 0;
			}
		} else {
			millis = 0;
		}
		return millis;
	}
	public void setMillis(long millis) {
		this.millis = millis;
		this.formattedTime = null;
	}
	public Level getLevel() {
		return Level.valueOf(level);
	}
	public void setLevel(Level level) {
		this.level = level.toString();
	}
	public long getCode() {
		return code;
	}
	public void setCode(long code) {
		this.code = code;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getThread() {
		return thread;
	}
	public void setThread(String thread) {
		this.thread = thread;
	}
	public String getProcess() {
		return process;
	}
	public void setProcess(String process) {
		this.process = process;
	}
	public String getMachine() {
		return machine;
	}
	public void setMachine(String machine) {
		this.machine = StringUtil.normalize(machine, StringUtil.UPPER);
	}
	public String getMethodName() {
		return methodName;
	}
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}
	public String getUser() {
		return user;
	}
	public void setUser(String user) {
		this.user = user;
	}
	public String getElapsed() {
		return elapsed;
	}
	public void setElapsed(String elapsed) {
		this.elapsed = elapsed;
	}
	public String getRequestID() {
		return requestID;
	}
	public void setRequestID(String requestID) {
		this.requestID = requestID;
	}
	public String shortMessage() {
		String msg = getMessage();
		int index = msg.indexOf("\n");
		if (index > 0) {
			msg = msg.substring(0, index);
		}
		return msg;
	}
	public String getMessage() {
		if (!OSUtil.isWindows()) {
			Matcher pathMatch = pathPattern.matcher(message);
		    if (pathMatch.find()) {
		    	String pathString = pathMatch.group(1);
		    	int index = message.indexOf(pathString);
		    	StringBuilder msgBuilder = new StringBuilder(message.substring(0, index));
		    	msgBuilder.append(PathUtil.toNativePath(pathString));
		    	if (message.length() > index + pathString.length()) {
		    		msgBuilder.append(message.substring(index + pathString.length()));
		    	}
		    	message = msgBuilder.toString();
		    }
		}
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	/*
	 * formats the log message as an XML message element.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder(decodeString(-24027, 10736));
		buffer.append(decodeString(-24018, 29508) + getTime() + decodeString(-24044, 3758));
		buffer.append(decodeString(-24064, 23075) + level + decodeString(-24042, -13566));
		buffer.append(decodeString(-24007, -11339) + code + decodeString(-24042, -13566));
		buffer.append(decodeString(-24061, -17274) + source + decodeString(-24042, -13566));
		int[] guard = getGuardState();
		buffer.append(decodeString(-24017, 26731) + process + decodeString(-24042, -13566));
		buffer.append(decodeString(-24053, -24252) + thread + decodeString(-24042, -13566));
		buffer.append(decodeString(-24046, 17099) + methodName + decodeString(-24042, -13566));
		buffer.append(decodeString(-24050, 5823) + machine + decodeString(-24042, -13566));
		buffer.append(decodeString(-24048, 20948) + user + decodeString(-24042, -13566));
		buffer.append(decodeString(-24033, -20429) + elapsed + decodeString(-24042, -13566));
		buffer.append(decodeString(-24036, -27354) + requestID + "\"");
		buffer.append(">");
		buffer.append(escapeXml(message));
		buffer.append(decodeString(-24035, -13190));
		buffer.append("\n");
		String result = buffer.toString();
		if (guard != null) {
			int count = JSONObject.getCounter();
			count++;
			JSONObject.setCounter(count);
		}
		return result;
	}
	private static String escapeXml(String text) {
		return text.replaceAll("&", decodeString(-24031, 3600))
				.replaceAll(">", decodeString(-24020, 8982))
				.replaceAll("<", decodeString(-24039, 12335));
	}
	/**
	 * Creates a LogMessage from a single line of text from the ArcGIS Log.
	 */
	public static LogMessage fromString(String line) {
		int[] guard = getGuardState();
		if (line == null) {
			return null;
		}
		line = line.trim();
		Matcher lineMatch = linePattern.matcher(line);
		if (!lineMatch.find()) {
			return null;
		}
		LogMessage msg = new LogMessage(0L);
		msg.setMessage(lineMatch.group(2));
		String fields = lineMatch.group(1);
		Matcher fieldMatch = fieldPattern.matcher(fields);
		if (fieldMatch.find()) {
			do {
				String attrName = fieldMatch.group(1);
				if (attrName.equalsIgnoreCase(decodeString(-24025, -1728))) {
					msg.setTime(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24037, -17017))) {
					msg.setLevel(Level.parse(fieldMatch.group(2)));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24057, -23304))) {
					msg.setThread(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24021, -31933))) {
					msg.setMethodName(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24008, -801))) {
					msg.setCode(Integer.parseInt(fieldMatch.group(2)));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24049, -2539))) {
					msg.setMachine(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24030, -13281))) {
					msg.setProcess(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24022, 27910))) {
					msg.setElapsed(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24058, 7441))) {
					msg.setUser(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24024, 9139)) || attrName.equalsIgnoreCase(decodeString(-24059, -9122))) {
					msg.setSource(fieldMatch.group(2));
					if (guard == null) {
						continue;
					}
				}
				if (attrName.equalsIgnoreCase(decodeString(-24060, -30076))) {
					msg.setRequestID(fieldMatch.group(2));
				}
			} while (fieldMatch.find());
	
			if (msg.getMachine() == null || msg.getMachine().isEmpty()) {
				try {
					//try to fill in the machine name.
					msg.setMachine(IPUtil.getFQLocalHost());
				} catch (Exception e) {}
			}
			return msg;
		}
		return null;
	}

	public static JSONObject toJSON(LogMessage m) {
		JSONObject jlm = new JSONObject();
		jlm.put(decodeString(-24037, -17017), m.getLevel());
		jlm.put(decodeString(-24051, -29803), m.getMessage());
		jlm.put(decodeString(-24025, -1728), m.getMillis());
		jlm.put(decodeString(-24024, 9139), m.getSource());
		jlm.put(decodeString(-24049, -2539), m.getMachine());
		jlm.put(decodeString(-24058, 7441), m.getUser());
		jlm.put(decodeString(-24008, -801), m.getCode());
		jlm.put(decodeString(-24022, 27910), m.getElapsed());
		jlm.put(decodeString(-24030, -13281), m.getProcess());
		jlm.put(decodeString(-24057, -23304), m.getThread());
		jlm.put(decodeString(-24021, -31933), m.getMethodName());
		jlm.put(decodeString(-24060, -30076), m.getRequestID());
		return jlm;
	}
	
	public static LogMessage fromJSON(JSONObject json) {
		LogMessage msg = new LogMessage();
		msg.setMillis(json.getLong(decodeString(-24034, 14296)));
		msg.setMessage(json.getString(decodeString(-24056, -4029)));
		msg.setLevel(Level.parse(json.getString(decodeString(-24026, -20349))));
		msg.setSource(json.getString(decodeString(-24019, -30653)));
		msg.setMachine(json.getString(decodeString(-24032, -32407)));
		msg.setUser(json.getString(decodeString(-24062, -3103)));
		try {
			msg.setCode(json.getInt(decodeString(-24041, 17720)));
		} catch (JSONException e) {
			msg.setCode(9999);
		}
		msg.setElapsed(json.getString(decodeString(-24054, -30170)));
		msg.setProcess(json.getString(decodeString(-24047, -14788)));
		msg.setThread(json.getString(decodeString(-24023, -1420)));
		msg.setMethodName(json.getString(decodeString(-24038, -30692)));
		msg.setRequestID(json.optString(decodeString(-24040, 25466), ""));
		return msg;
	}
	
	public static List<LogMessage> fromJSONArray(JSONArray jsonMessages) {
		int[] guard = getGuardState();
		List<LogMessage> messages = new ArrayList<LogMessage>();
		for (int i=0; i<jsonMessages.length(); i++) {
			messages.add(LogMessage.fromJSON(jsonMessages.getJSONObject(i)));
			if (guard != null) {
				break;
			}
		}
		return messages;
	}
	public static long timeFromFormattedString(String time) {
		try {
			if (!time.contains(",")) {
				time = time + decodeString(-24063, 18346);
			}
			return DATE_FORMATTER.parseToMillis(time);
		} catch (ParseException e) {
			//ignore
		}
		return 0;
	}
	@Override
	public int compareTo(LogMessage other) {
		return other.getTime().compareTo(getTime());
	}

    private static int[] guardState;

    public static void setGuardState(int[] guardState) {
        LogMessage.guardState = guardState;
    }

    public static int[] getGuardState() {
        return guardState;
    }

    private static Exception wrapError(Exception e) {
        return e;
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // decodes and caches the table entry selected by i, keyed by j
    private static String decodeString(int i, int j) {
        int positionIndex = i ^ 0xffffa208;
        positionIndex &= 0xffff;
        if (decodedStrings[positionIndex] == null){
            String encodedString = encodedStrings[positionIndex];
            char[] encodedCharacterArray = encodedString.toCharArray();
            int seedValue = encodedCharacterArray[0] & 0xFF;
            switch(seedValue){
                case 0:
                    seedValue = 151; break;
                case 1:
                    seedValue = 215; break;
                case 2:
                    seedValue = 33; break;
                case 3:
                    seedValue = 22; break;
                case 4:
                    seedValue = 92; break;
                case 5:
                    seedValue = 12; break;
                case 6:
                    seedValue = 240; break;
                case 7:
                    seedValue = 184; break;
                case 8:
                    seedValue = 221; break;
                case 9:
                    seedValue = 152; break;
                case 10:
                    seedValue = 224; break;
                case 11:
                    seedValue = 248; break;
                case 12:
                    seedValue = 190; break;
                case 13:
                    seedValue = 77; break;
                case 14:
                    seedValue = 217; break;
                case 15:
                    seedValue = 75; break;
                case 16:
                    seedValue = 44; break;
                case 17:
                    seedValue = 226; break;
                case 18:
                    seedValue = 237; break;
                case 19:
                    seedValue = 247; break;
                case 20:
                    seedValue = 141; break;
                case 21:
                    seedValue = 119; break;
                case 22:
                    seedValue = 213; break;
                case 23:
                    seedValue = 67; break;
                case 24:
                    seedValue = 161; break;
                case 25:
                    seedValue = 199; break;
                case 26:
                    seedValue = 210; break;
                case 27:
                    seedValue = 88; break;
                case 28:
                    seedValue = 142; break;
                case 29:
                    seedValue = 110; break;
                case 30:
                    seedValue = 105; break;
                case 31:
                    seedValue = 120; break;
                case 32:
                    seedValue = 145; break;
                case 33:
                    seedValue = 146; break;
                case 34:
                    seedValue = 9; break;
                case 35:
                    seedValue = 164; break;
                case 36:
                    seedValue = 254; break;
                case 37:
                    seedValue = 251; break;
                case 38:
                    seedValue = 52; break;
                case 39:
                    seedValue = 5; break;
                case 40:
                    seedValue = 106; break;
                case 41:
                    seedValue = 35; break;
                case 42:
                    seedValue = 191; break;
                case 43:
                    seedValue = 101; break;
                case 44:
                    seedValue = 139; break;
                case 45:
                    seedValue = 4; break;
                case 46:
                    seedValue = 57; break;
                case 47:
                    seedValue = 183; break;
                case 48:
                    seedValue = 55; break;
                case 49:
                    seedValue = 170; break;
                case 50:
                    seedValue = 59; break;
                case 51:
                    seedValue = 26; break;
                case 52:
                    seedValue = 230; break;
                case 53:
                    seedValue = 169; break;
                case 54:
                    seedValue = 7; break;
                case 55:
                    seedValue = 94; break;
                case 56:
                    seedValue = 10; break;
                case 57:
                    seedValue = 197; break;
                case 58:
                    seedValue = 150; break;
                case 59:
                    seedValue = 113; break;
                case 60:
                    seedValue = 220; break;
                case 61:
                    seedValue = 30; break;
                case 62:
                    seedValue = 103; break;
                case 63:
                    seedValue = 182; break;
                case 64:
                    seedValue = 124; break;
                case 65:
                    seedValue = 80; break;
                case 66:
                    seedValue = 79; break;
                case 67:
                    seedValue = 167; break;
                case 68:
                    seedValue = 219; break;
                case 69:
                    seedValue = 1; break;
                case 70:
                    seedValue = 147; break;
                case 71:
                    seedValue = 0; break;
                case 72:
                    seedValue = 238; break;
                case 73:
                    seedValue = 70; break;
                case 74:
                    seedValue = 162; break;
                case 75:
                    seedValue = 93; break;
                case 76:
                    seedValue = 227; break;
                case 77:
                    seedValue = 91; break;
                case 78:
                    seedValue = 186; break;
                case 79:
                    seedValue = 250; break;
                case 80:
                    seedValue = 95; break;
                case 81:
                    seedValue = 234; break;
                case 82:
                    seedValue = 239; break;
                case 83:
                    seedValue = 73; break;
                case 84:
                    seedValue = 107; break;
                case 85:
                    seedValue = 14; break;
                case 86:
                    seedValue = 231; break;
                case 87:
                    seedValue = 6; break;
                case 88:
                    seedValue = 112; break;
                case 89:
                    seedValue = 155; break;
                case 90:
                    seedValue = 127; break;
                case 91:
                    seedValue = 51; break;
                case 92:
                    seedValue = 218; break;
                case 93:
                    seedValue = 83; break;
                case 94:
                    seedValue = 229; break;
                case 95:
                    seedValue = 243; break;
                case 96:
                    seedValue = 48; break;
                case 97:
                    seedValue = 2; break;
                case 98:
                    seedValue = 42; break;
                case 99:
                    seedValue = 208; break;
                case 100:
                    seedValue = 43; break;
                case 101:
                    seedValue = 97; break;
                case 102:
                    seedValue = 29; break;
                case 103:
                    seedValue = 174; break;
                case 104:
                    seedValue = 21; break;
                case 105:
                    seedValue = 177; break;
                case 106:
                    seedValue = 214; break;
                case 107:
                    seedValue = 37; break;
                case 108:
                    seedValue = 134; break;
                case 109:
                    seedValue = 40; break;
                case 110:
                    seedValue = 232; break;
                case 111:
                    seedValue = 117; break;
                case 112:
                    seedValue = 121; break;
                case 113:
                    seedValue = 34; break;
                case 114:
                    seedValue = 236; break;
                case 115:
                    seedValue = 108; break;
                case 116:
                    seedValue = 188; break;
                case 117:
                    seedValue = 140; break;
                case 118:
                    seedValue = 192; break;
                case 119:
                    seedValue = 222; break;
                case 120:
                    seedValue = 47; break;
                case 121:
                    seedValue = 64; break;
                case 122:
                    seedValue = 32; break;
                case 123:
                    seedValue = 109; break;
                case 124:
                    seedValue = 132; break;
                case 125:
                    seedValue = 18; break;
                case 126:
                    seedValue = 25; break;
                case 127:
                    seedValue = 209; break;
                case 128:
                    seedValue = 246; break;
                case 129:
                    seedValue = 72; break;
                case 130:
                    seedValue = 203; break;
                case 131:
                    seedValue = 198; break;
                case 132:
                    seedValue = 123; break;
                case 133:
                    seedValue = 98; break;
                case 134:
                    seedValue = 166; break;
                case 135:
                    seedValue = 185; break;
                case 136:
                    seedValue = 60; break;
                case 137:
                    seedValue = 255; break;
                case 138:
                    seedValue = 19; break;
                case 139:
                    seedValue = 69; break;
                case 140:
                    seedValue = 61; break;
                case 141:
                    seedValue = 200; break;
                case 142:
                    seedValue = 168; break;
                case 143:
                    seedValue = 115; break;
                case 144:
                    seedValue = 62; break;
                case 145:
                    seedValue = 204; break;
                case 146:
                    seedValue = 154; break;
                case 147:
                    seedValue = 68; break;
                case 148:
                    seedValue = 28; break;
                case 149:
                    seedValue = 111; break;
                case 150:
                    seedValue = 245; break;
                case 151:
                    seedValue = 87; break;
                case 152:
                    seedValue = 143; break;
                case 153:
                    seedValue = 24; break;
                case 154:
                    seedValue = 56; break;
                case 155:
                    seedValue = 165; break;
                case 156:
                    seedValue = 194; break;
                case 157:
                    seedValue = 175; break;
                case 158:
                    seedValue = 23; break;
                case 159:
                    seedValue = 156; break;
                case 160:
                    seedValue = 195; break;
                case 161:
                    seedValue = 207; break;
                case 162:
                    seedValue = 241; break;
                case 163:
                    seedValue = 216; break;
                case 164:
                    seedValue = 78; break;
                case 165:
                    seedValue = 99; break;
                case 166:
                    seedValue = 233; break;
                case 167:
                    seedValue = 201; break;
                case 168:
                    seedValue = 228; break;
                case 169:
                    seedValue = 211; break;
                case 170:
                    seedValue = 15; break;
                case 171:
                    seedValue = 205; break;
                case 172:
                    seedValue = 128; break;
                case 173:
                    seedValue = 131; break;
                case 174:
                    seedValue = 129; break;
                case 175:
                    seedValue = 193; break;
                case 176:
                    seedValue = 116; break;
                case 177:
                    seedValue = 58; break;
                case 178:
                    seedValue = 16; break;
                case 179:
                    seedValue = 202; break;
                case 180:
                    seedValue = 45; break;
                case 181:
                    seedValue = 158; break;
                case 182:
                    seedValue = 178; break;
                case 183:
                    seedValue = 172; break;
                case 184:
                    seedValue = 125; break;
                case 185:
                    seedValue = 235; break;
                case 186:
                    seedValue = 114; break;
                case 187:
                    seedValue = 96; break;
                case 188:
                    seedValue = 157; break;
                case 189:
                    seedValue = 206; break;
                case 190:
                    seedValue = 3; break;
                case 191:
                    seedValue = 49; break;
                case 192:
                    seedValue = 20; break;
                case 193:
                    seedValue = 84; break;
                case 194:
                    seedValue = 53; break;
                case 195:
                    seedValue = 212; break;
                case 196:
                    seedValue = 36; break;
                case 197:
                    seedValue = 148; break;
                case 198:
                    seedValue = 38; break;
                case 199:
                    seedValue = 253; break;
                case 200:
                    seedValue = 71; break;
                case 201:
                    seedValue = 39; break;
                case 202:
                    seedValue = 144; break;
                case 203:
                    seedValue = 176; break;
                case 204:
                    seedValue = 136; break;
                case 205:
                    seedValue = 11; break;
                case 206:
                    seedValue = 85; break;
                case 207:
                    seedValue = 86; break;
                case 208:
                    seedValue = 66; break;
                case 209:
                    seedValue = 82; break;
                case 210:
                    seedValue = 196; break;
                case 211:
                    seedValue = 133; break;
                case 212:
                    seedValue = 31; break;
                case 213:
                    seedValue = 118; break;
                case 214:
                    seedValue = 171; break;
                case 215:
                    seedValue = 63; break;
                case 216:
                    seedValue = 65; break;
                case 217:
                    seedValue = 252; break;
                case 218:
                    seedValue = 180; break;
                case 219:
                    seedValue = 223; break;
                case 220:
                    seedValue = 13; break;
                case 221:
                    seedValue = 249; break;
                case 222:
                    seedValue = 187; break;
                case 223:
                    seedValue = 126; break;
                case 224:
                    seedValue = 242; break;
                case 225:
                    seedValue = 27; break;
                case 226:
                    seedValue = 8; break;
                case 227:
                    seedValue = 173; break;
                case 228:
                    seedValue = 138; break;
                case 229:
                    seedValue = 130; break;
                case 230:
                    seedValue = 149; break;
                case 231:
                    seedValue = 76; break;
                case 232:
                    seedValue = 17; break;
                case 233:
                    seedValue = 137; break;
                case 234:
                    seedValue = 181; break;
                case 235:
                    seedValue = 89; break;
                case 236:
                    seedValue = 41; break;
                case 237:
                    seedValue = 153; break;
                case 238:
                    seedValue = 90; break;
                case 239:
                    seedValue = 225; break;
                case 240:
                    seedValue = 189; break;
                case 241:
                    seedValue = 122; break;
                case 242:
                    seedValue = 50; break;
                case 243:
                    seedValue = 104; break;
                case 244:
                    seedValue = 74; break;
                case 245:
                    seedValue = 81; break;
                case 246:
                    seedValue = 46; break;
                case 247:
                    seedValue = 159; break;
                case 248:
                    seedValue = 54; break;
                case 249:
                    seedValue = 163; break;
                case 250:
                    seedValue = 135; break;
                case 251:
                    seedValue = 102; break;
                case 252:
                    seedValue = 160; break;
                case 253:
                    seedValue = 179; break;
                case 254:
                    seedValue = 244; break;
                default:
                    seedValue = 100; break;
            }
            int stepCount = j & 0x00FF;
            int seedControl = stepCount - seedValue;
            if (seedControl < 0){
                seedControl += 256;
            }
            int evenSeedControl = (((j&0xFFFF)>>>8) - seedValue);
            if (evenSeedControl < 0){
                evenSeedControl += 256;
            }
            int stepStore;

            for (int pos = 0; pos < encodedCharacterArray.length; pos++) {
                switch (pos % 2) {
                    case 0:
                        encodedCharacterArray[pos] = (char) (encodedCharacterArray[pos] ^ seedControl);
                        stepStore = (seedControl >>> 3 | seedControl << 5);
                        seedControl = 0x000000FF & (stepStore ^ encodedCharacterArray[pos]);
                        break;
                    default:
                        encodedCharacterArray[pos] = (char) (encodedCharacterArray[pos] ^ evenSeedControl);
                        stepStore = (evenSeedControl >>> 3 | evenSeedControl << 5);
                        evenSeedControl = 0x000000FF & (stepStore ^ encodedCharacterArray[pos]);
                        break;
                }
            }
            decodedStrings[positionIndex] = new String(encodedCharacterArray).intern();
        }
        return decodedStrings[positionIndex];
    }
}
