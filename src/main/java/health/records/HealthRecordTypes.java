/*
 * Holds the protocol-buffer lite message classes for health records: DataPoint carries a type,
 * identifiers, times with zone offsets, origin and device messages, string-keyed Value maps, timed
 * InstantValue samples, min/max/avg ValueMaps and keyed lists of Interval entries, while
 * IntervalDataPoint carries double and long maps over a start and end time plus a list of
 * DataOrigin entries. Every message pairs an instance class, whose public final mutators change
 * its fields, with a Builder that calls copyOnWrite and then routes each edit through a static
 * helper to those mutators. Presence of optional scalar and string fields is kept as one bit per
 * field in bitField0_, which hasX reads and setX and clearX change. Parsing runs through
 * GeneratedMessageLite with each class's DEFAULT_INSTANCE, and dynamicMethod hands the library new
 * instances, builders, a field layout and a lazily created shared parser.
 */
package health.records;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Outer holder with no state of its own; it only groups the message classes, their read-only
 * OrBuilder interfaces and the extension registration hook.
 */
public final class HealthRecordTypes {

    /**
     * Message with one optional string, the application id, whose presence is the value 1 in
     * bitField0_; DataPoint holds one of these and IntervalDataPoint holds a list of them.
     */
    public static final class DataOrigin extends GeneratedMessageLite<DataOrigin, DataOrigin.Builder> implements DataOriginOrBuilder {
        /**
         * Wire tag of the application id; in the field info built by dynamicMethod the storage for
         * tag 1 is applicationId_, listed right after the presence word.
         */
        public static final int APPLICATION_ID_FIELD_NUMBER = 1;
        /**
         * Shared empty message created in the static block; builders, parse calls and the null
         * fallbacks of containing messages start from it, so it must stay unmodified.
         */
        private static final DataOrigin DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request; volatile so the double-checked locking in
         * dynamicMethod publishes a fully built parser to other threads.
         */
        private static volatile Parser<DataOrigin> PARSER;
        /**
         * Presence word; only the value 1 is used, for applicationId_, so hasApplicationId can
         * tell a set value from the initial one.
         */
        private int bitField0_;
        /**
         * Initialized to a non-null string, and the shown setters and clear keep it non-null, so
         * getApplicationId does not return null.
         */
        private String applicationId_ = "";

        /**
         * Builder editing a private DataOrigin; each mutator calls copyOnWrite first, which gives
         * the builder its own instance so a message already returned by build() keeps its
         * contents.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DataOrigin, Builder> implements DataOriginOrBuilder {
            /**
             * The library keeps the default instance as prototype and makes a fresh mutable
             * instance for the builder through the NEW_MUTABLE_INSTANCE case of dynamicMethod.
             */
            public Builder() {
                super(DataOrigin.getBuilderDefaultInstance());
            }

            /**
             * After this, hasApplicationId returns false and getApplicationId returns the default
             * instance's value on this builder; messages built earlier are unaffected because of
             * copyOnWrite.
             */
            public Builder clearApplicationId() {
                copyOnWrite();
                DataOrigin.applyClearApplicationId(instance);
                return this;
            }

            /**
             * Reads through to the builder's current instance, so it reflects every edit made so
             * far without calling build().
             */
            @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
            public String getApplicationId() {
                return instance.getApplicationId();
            }

            /**
             * Encodes the current string as UTF-8 into a new ByteString on each call.
             */
            @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
            public ByteString getApplicationIdBytes() {
                return instance.getApplicationIdBytes();
            }

            /**
             * True after any set until the next clear; a set value equal to the initial string
             * still counts as present.
             */
            @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
            public boolean hasApplicationId() {
                return instance.hasApplicationId();
            }

            /**
             * The null check runs inside the instance setter after copyOnWrite, so a null argument
             * throws NullPointerException and leaves the stored value and bit unchanged.
             */
            public Builder setApplicationId(String str) {
                copyOnWrite();
                DataOrigin.applySetApplicationId(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and stores the resulting string; a null ByteString throws
             * at the decode, before the presence bit changes.
             */
            public Builder setApplicationIdBytes(ByteString bytes) {
                copyOnWrite();
                DataOrigin.applySetApplicationIdBytes(instance, bytes);
                return this;
            }
        }

        static {
            // Creates the shared empty message and registers it under its class so library code
            // that looks up defaults by class finds this same object.
            DataOrigin dataOrigin = new DataOrigin();
            DEFAULT_INSTANCE = dataOrigin;
            GeneratedMessageLite.registerDefaultInstance(DataOrigin.class, dataOrigin);
        }

        /**
         * Handed to the Builder constructor; returns the same object as getDefaultInstance.
         */
        public static DataOrigin getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static bridge the Builder calls to apply a set to its instance; the null check and bit
         * update happen in setApplicationId.
         */
        public static void applySetApplicationId(DataOrigin dataOrigin, String str) {
            dataOrigin.setApplicationId(str);
        }

        /**
         * Static bridge for the Builder's clear; the work is done by clearApplicationId.
         */
        public static void applyClearApplicationId(DataOrigin dataOrigin) {
            dataOrigin.clearApplicationId();
        }

        /**
         * Static bridge for the Builder's byte-based set; decoding happens in
         * setApplicationIdBytes.
         */
        public static void applySetApplicationIdBytes(DataOrigin dataOrigin, ByteString bytes) {
            dataOrigin.setApplicationIdBytes(bytes);
        }

        /**
         * -2 is the complement of 1, so the AND drops only the presence bit; the string is then
         * reset to the value the default instance holds, its field initializer's value.
         */
        public final void clearApplicationId() {
            this.bitField0_ &= -2;
            this.applicationId_ = getDefaultInstance().getApplicationId();
        }

        /**
         * Shared immutable empty message; its getters return unset defaults and every has method
         * returns false.
         */
        public static DataOrigin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder from the empty message.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Starts a builder holding the given message's field values; the argument itself is not
         * modified by later builder edits.
         */
        public static Builder newBuilder(DataOrigin dataOrigin) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(dataOrigin);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one DataOrigin, so
         * several messages can follow one another in one stream; returns null if the stream is
         * already at its end.
         */
        public static DataOrigin parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (DataOrigin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Same delimited read as above, passing the registry on to the parser.
         */
        public static DataOrigin parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (DataOrigin) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one message; malformed bytes raise
         * InvalidProtocolBufferException, a subclass of IOException.
         */
        public static DataOrigin parseFrom(InputStream inputStream) throws IOException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        /**
         * Same whole-stream parse, passing the registry on to the parser.
         */
        public static DataOrigin parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Parses the buffer's remaining bytes, from its position to its limit, as one message.
         */
        public static DataOrigin parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        /**
         * Same buffer parse, passing the registry on to the parser.
         */
        public static DataOrigin parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        /**
         * Parses the full contents of the ByteString as one message.
         */
        public static DataOrigin parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        /**
         * Same ByteString parse, passing the registry on to the parser.
         */
        public static DataOrigin parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        /**
         * Reads fields from an already created coded stream until it reports the end of input.
         */
        public static DataOrigin parseFrom(CodedInputStream input) throws IOException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Same coded-stream parse, passing the registry on to the parser.
         */
        public static DataOrigin parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array as one message; a truncated or malformed array raises
         * InvalidProtocolBufferException.
         */
        public static DataOrigin parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Same array parse, passing the registry on to the parser.
         */
        public static DataOrigin parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataOrigin) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared parser created lazily by the GET_PARSER case of dynamicMethod;
         * repeated calls return the same object.
         */
        public static Parser<DataOrigin> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Null throws before anything changes; otherwise the bit is set before the string is
         * stored, and neither step can fail after the check.
         */
        public final void setApplicationId(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.applicationId_ = str;
        }

        /**
         * Decodes first, then sets the bit, so a failed decode leaves both the string and the
         * presence bit as they were.
         */
        public final void setApplicationIdBytes(ByteString bytes) {
            this.applicationId_ = bytes.toStringUtf8();
            this.bitField0_ |= 1;
        }

        /**
         * Dispatch point the library calls for class-specific work: empty instances, builders, the
         * field layout used for schema-driven parsing and serialization, the default instance and
         * the shared parser; any other request throws UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataOrigin();
                case NEW_BUILDER:
                    return new Builder();
                // The field info lists the presence word first and then the storage field; the
                // library resolves these names to Java fields, so renaming applicationId_ or
                // bitField0_ without updating this array breaks parsing and serialization.
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "applicationId_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: read the volatile field once, lock only if it is still
                // null, and re-check inside the lock so concurrent first callers end up sharing
                // one parser.
                case GET_PARSER:
                    Parser<DataOrigin> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataOrigin.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every DataOrigin as initialized without checking fields; the matching
                // set request stores nothing and returns null.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Returns the stored string itself, not a copy.
         */
        @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
        public String getApplicationId() {
            return this.applicationId_;
        }

        /**
         * Encodes on every call, so each call allocates a new ByteString.
         */
        @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
        public ByteString getApplicationIdBytes() {
            return ByteString.copyFromUtf8(this.applicationId_);
        }

        /**
         * Tests the presence value 1 in bitField0_.
         */
        @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
        public boolean hasApplicationId() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    /**
     * Read-only view implemented by both DataOrigin and its Builder, so code can read either
     * without knowing which it has.
     */
    public interface DataOriginOrBuilder extends MessageLiteOrBuilder {
        String getApplicationId();

        ByteString getApplicationIdBytes();

        boolean hasApplicationId();
    }

    /**
     * Main record message: 19 optional fields with presence bits in bitField0_ (scalars, strings,
     * the dataType, dataOrigin and device messages and the min, max and avg ValueMaps), plus two
     * string-keyed maps and one repeated list that carry no presence bits and are empty when
     * unset.
     */
    public static final class DataPoint extends GeneratedMessageLite<DataPoint, DataPoint.Builder> implements DataPointOrBuilder {
        /**
         * Wire tags; declared alphabetically here, but the field info in dynamicMethod lists
         * storage in tag order, 1 through 23 with 21 absent.
         */
        public static final int AVG_FIELD_NUMBER = 18;
        public static final int CLIENT_ID_FIELD_NUMBER = 11;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 12;
        public static final int DATA_ORIGIN_FIELD_NUMBER = 5;
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        public static final int DEVICE_FIELD_NUMBER = 13;
        public static final int END_TIME_MILLIS_FIELD_NUMBER = 10;
        public static final int END_ZONE_OFFSET_SECONDS_FIELD_NUMBER = 20;
        /**
         * Shared empty DataPoint from the static block; getters of unset message fields in other
         * classes do not return it, but builders and parse calls start from it.
         */
        private static final DataPoint DEFAULT_INSTANCE;
        public static final int INSTANT_TIME_MILLIS_FIELD_NUMBER = 8;
        public static final int MAX_FIELD_NUMBER = 17;
        public static final int MIN_FIELD_NUMBER = 16;
        public static final int ORIGIN_SAMPLE_UID_FIELD_NUMBER = 14;
        public static final int ORIGIN_SERIES_UID_FIELD_NUMBER = 4;
        /**
         * Lazily built shared parser; see the GET_PARSER case in dynamicMethod.
         */
        private static volatile Parser<DataPoint> PARSER = null;
        public static final int RECORDING_METHOD_FIELD_NUMBER = 23;
        public static final int SERIES_VALUES_FIELD_NUMBER = 15;
        public static final int START_TIME_MILLIS_FIELD_NUMBER = 9;
        public static final int START_ZONE_OFFSET_SECONDS_FIELD_NUMBER = 19;
        public static final int SUB_TYPE_DATA_LISTS_FIELD_NUMBER = 22;
        public static final int UID_FIELD_NUMBER = 3;
        public static final int UPDATE_TIME_MILLIS_FIELD_NUMBER = 7;
        public static final int VALUES_FIELD_NUMBER = 2;
        public static final int ZONE_OFFSET_SECONDS_FIELD_NUMBER = 6;
        /**
         * Average values; null until set or merged, and getAvg substitutes the empty ValueMap so
         * readers get a message either way. Presence is the value 32768.
         */
        private ValueMap avg_;
        /**
         * Presence bits, from 1 for dataType_ up to 262144 for recordingMethod_; the has, set,
         * clear and merge methods below all use the same masks, so a new field needs a fresh bit
         * in each of them.
         */
        private int bitField0_;
        /**
         * Presence value 1024; clearing sets it back to 0.
         */
        private long clientVersion_;
        /**
         * Null until set or merged, with presence value 8; getDataOrigin returns the empty
         * DataOrigin while null.
         */
        private DataOrigin dataOrigin_;
        /**
         * Null until set or merged, with presence value 1, the lowest bit.
         */
        private DataType dataType_;
        /**
         * Null until set or merged, with presence value 2048.
         */
        private Device device_;
        /**
         * End of the time range, presence value 256; the start time uses 128.
         */
        private long endTimeMillis_;
        /**
         * Zone offset for the end time, presence value 131072; the start offset uses 65536 and the
         * single zoneOffsetSeconds_ uses 16.
         */
        private int endZoneOffsetSeconds_;
        /**
         * Presence value 64; independent of the start and end times, which have their own bits.
         */
        private long instantTimeMillis_;
        /**
         * Null until set or merged, with presence value 16384.
         */
        private ValueMap max_;
        /**
         * Null until set or merged, with presence value 8192.
         */
        private ValueMap min_;
        /**
         * Plain int with presence value 262144; no range of allowed values is enforced by the
         * setter.
         */
        private int recordingMethod_;
        /**
         * Start of the time range, presence value 128.
         */
        private long startTimeMillis_;
        /**
         * Zone offset for the start time, presence value 65536.
         */
        private int startZoneOffsetSeconds_;
        /**
         * Presence value 32.
         */
        private long updateTimeMillis_;
        /**
         * Presence value 16.
         */
        private int zoneOffsetSeconds_;
        /**
         * Starts as the library's shared empty map field; getMutableValues swaps in a modifiable
         * copy before the first write so the shared empty map is not changed.
         */
        private MapFieldLite<String, Value> values_ = MapFieldLite.emptyMapField();
        /**
         * Same copy-before-write scheme as values_, with SubTypeDataList values keyed by string.
         */
        private MapFieldLite<String, SubTypeDataList> subTypeDataLists_ = MapFieldLite.emptyMapField();
        /**
         * Presence value 2; the field initializer gives it a non-null starting string.
         */
        private String uid_ = "";
        /**
         * Presence value 4.
         */
        private String originSeriesUid_ = "";
        /**
         * Presence value 512.
         */
        private String clientId_ = "";
        /**
         * Presence value 4096.
         */
        private String originSampleUid_ = "";
        /**
         * Shared empty list until the first add; ensureSeriesValuesIsMutable replaces it with a
         * modifiable copy before any change.
         */
        private Internal.ProtobufList<InstantValue> seriesValues_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Builder editing a private DataPoint; every mutator calls copyOnWrite before changing
         * anything, so messages already returned by build() keep their contents.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DataPoint, Builder> implements DataPointOrBuilder {
            /**
             * The library keeps the default instance as prototype and makes a fresh mutable
             * DataPoint for this builder.
             */
            public Builder() {
                super(DataPoint.getBuilderDefaultInstance());
            }

            /**
             * Appends the elements in iteration order to the end of the series; a null iterable or
             * a null element makes the library's addAll throw NullPointerException.
             */
            public Builder addAllSeriesValues(Iterable<? extends InstantValue> iterable) {
                copyOnWrite();
                DataPoint.applyAddAllSeriesValues(instance, iterable);
                return this;
            }

            /**
             * Builds the nested builder at this moment, so later edits to that builder do not
             * reach this list; the index follows List.add rules, from 0 to the current size
             * inclusive.
             */
            public Builder addSeriesValues(int i, InstantValue.Builder builder) {
                copyOnWrite();
                DataPoint.applyAddSeriesValuesAt(instance, i, (InstantValue) builder.build());
                return this;
            }

            /**
             * Inserts at index i, shifting later samples right; a null sample throws
             * NullPointerException after copyOnWrite.
             */
            public Builder addSeriesValues(int i, InstantValue instantValue) {
                copyOnWrite();
                DataPoint.applyAddSeriesValuesAt(instance, i, instantValue);
                return this;
            }

            /**
             * Builds the nested builder now and appends the result.
             */
            public Builder addSeriesValues(InstantValue.Builder builder) {
                copyOnWrite();
                DataPoint.applyAddSeriesValues(instance, (InstantValue) builder.build());
                return this;
            }

            /**
             * Appends one sample; null throws NullPointerException before the list changes.
             */
            public Builder addSeriesValues(InstantValue instantValue) {
                copyOnWrite();
                DataPoint.applyAddSeriesValues(instance, instantValue);
                return this;
            }

            /**
             * Drops the avg map and its presence value 32768; getAvg then returns the empty
             * ValueMap.
             */
            public Builder clearAvg() {
                copyOnWrite();
                DataPoint.clearAvgOn(instance);
                return this;
            }

            /**
             * Clears presence value 512 and resets the string to the default instance's value.
             */
            public Builder clearClientId() {
                copyOnWrite();
                DataPoint.clearClientIdOn(instance);
                return this;
            }

            /**
             * Clears presence value 1024 and resets the number to 0.
             */
            public Builder clearClientVersion() {
                copyOnWrite();
                DataPoint.clearClientVersionOn(instance);
                return this;
            }

            /**
             * Sets the field to null and clears presence value 8; getDataOrigin then returns the
             * empty DataOrigin.
             */
            public Builder clearDataOrigin() {
                copyOnWrite();
                DataPoint.clearDataOriginOn(instance);
                return this;
            }

            /**
             * Sets the field to null and clears presence value 1.
             */
            public Builder clearDataType() {
                copyOnWrite();
                DataPoint.clearDataTypeOn(instance);
                return this;
            }

            /**
             * Sets the field to null and clears presence value 2048.
             */
            public Builder clearDevice() {
                copyOnWrite();
                DataPoint.clearDeviceOn(instance);
                return this;
            }

            /**
             * Clears presence value 256 and resets the time to 0.
             */
            public Builder clearEndTimeMillis() {
                copyOnWrite();
                DataPoint.clearEndTimeMillisOn(instance);
                return this;
            }

            /**
             * Clears presence value 131072 and resets the offset to 0.
             */
            public Builder clearEndZoneOffsetSeconds() {
                copyOnWrite();
                DataPoint.clearEndZoneOffsetSecondsOn(instance);
                return this;
            }

            /**
             * Clears presence value 64 and resets the instant to 0.
             */
            public Builder clearInstantTimeMillis() {
                copyOnWrite();
                DataPoint.clearInstantTimeMillisOn(instance);
                return this;
            }

            /**
             * Sets the field to null and clears presence value 16384.
             */
            public Builder clearMax() {
                copyOnWrite();
                DataPoint.clearMaxOn(instance);
                return this;
            }

            /**
             * Sets the field to null and clears presence value 8192.
             */
            public Builder clearMin() {
                copyOnWrite();
                DataPoint.clearMinOn(instance);
                return this;
            }

            /**
             * Clears presence value 4096 and resets the string to the default instance's value.
             */
            public Builder clearOriginSampleUid() {
                copyOnWrite();
                DataPoint.clearOriginSampleUidOn(instance);
                return this;
            }

            /**
             * Clears presence value 4 and resets the string to the default instance's value.
             */
            public Builder clearOriginSeriesUid() {
                copyOnWrite();
                DataPoint.clearOriginSeriesUidOn(instance);
                return this;
            }

            /**
             * Clears presence value 262144 and resets the stored int to 0.
             */
            public Builder clearRecordingMethod() {
                copyOnWrite();
                DataPoint.clearRecordingMethodOn(instance);
                return this;
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, so a list already
             * shared with a built message is left as it was.
             */
            public Builder clearSeriesValues() {
                copyOnWrite();
                DataPoint.clearSeriesValuesOn(instance);
                return this;
            }

            /**
             * Clears presence value 128 and resets the time to 0.
             */
            public Builder clearStartTimeMillis() {
                copyOnWrite();
                DataPoint.clearStartTimeMillisOn(instance);
                return this;
            }

            /**
             * Clears presence value 65536 and resets the offset to 0.
             */
            public Builder clearStartZoneOffsetSeconds() {
                copyOnWrite();
                DataPoint.clearStartZoneOffsetSecondsOn(instance);
                return this;
            }

            /**
             * Goes through the mutable-map accessor, which first copies the map if it is still the
             * shared empty one or frozen, and then empties that copy.
             */
            public Builder clearSubTypeDataLists() {
                copyOnWrite();
                DataPoint.getSubTypeDataListsMapMutableOf(instance).clear();
                return this;
            }

            /**
             * Clears presence value 2 and resets the string to the default instance's value.
             */
            public Builder clearUid() {
                copyOnWrite();
                DataPoint.clearUidOn(instance);
                return this;
            }

            /**
             * Clears presence value 32 and resets the time to 0.
             */
            public Builder clearUpdateTimeMillis() {
                copyOnWrite();
                DataPoint.clearUpdateTimeMillisOn(instance);
                return this;
            }

            /**
             * Same copy-then-clear path as clearSubTypeDataLists, applied to the values map.
             */
            public Builder clearValues() {
                copyOnWrite();
                DataPoint.getValuesMapMutableOf(instance).clear();
                return this;
            }

            /**
             * Clears presence value 16 and resets the offset to 0.
             */
            public Builder clearZoneOffsetSeconds() {
                copyOnWrite();
                DataPoint.clearZoneOffsetSecondsOn(instance);
                return this;
            }

            /**
             * A null key throws NullPointerException before the lookup; the lookup runs on the
             * instance's read-only view of the map.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean containsSubTypeDataLists(String str) {
                Objects.requireNonNull(str);
                return ((DataPoint) instance).getSubTypeDataListsMap().containsKey(str);
            }

            /**
             * Same key check and lookup as containsSubTypeDataLists, on the values map.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((DataPoint) instance).getValuesMap().containsKey(str);
            }

            /**
             * Returns the empty ValueMap when avg was never set; use hasAvg to tell an unset field
             * from a set empty one.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ValueMap getAvg() {
                return instance.getAvg();
            }

            /**
             * Reads the current instance's string without building.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getClientId() {
                return instance.getClientId();
            }

            /**
             * Encodes the current string to a new ByteString on each call.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ByteString getClientIdBytes() {
                return instance.getClientIdBytes();
            }

            /**
             * Returns 0 when unset; hasClientVersion separates that from an explicit 0.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getClientVersion() {
                return instance.getClientVersion();
            }

            /**
             * Returns the empty DataOrigin while the field is null.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public DataOrigin getDataOrigin() {
                return instance.getDataOrigin();
            }

            /**
             * Returns the empty DataType while the field is null.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public DataType getDataType() {
                return instance.getDataType();
            }

            /**
             * Returns the empty Device while the field is null.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Device getDevice() {
                return instance.getDevice();
            }

            /**
             * Returns 0 when unset; hasEndTimeMillis separates that from an explicit 0.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getEndTimeMillis() {
                return instance.getEndTimeMillis();
            }

            /**
             * Returns 0 when unset.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getEndZoneOffsetSeconds() {
                return instance.getEndZoneOffsetSeconds();
            }

            /**
             * Returns 0 when unset.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getInstantTimeMillis() {
                return instance.getInstantTimeMillis();
            }

            /**
             * Returns the empty ValueMap while the field is null.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ValueMap getMax() {
                return instance.getMax();
            }

            /**
             * Returns the empty ValueMap while the field is null.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ValueMap getMin() {
                return instance.getMin();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getOriginSampleUid() {
                return instance.getOriginSampleUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ByteString getOriginSampleUidBytes() {
                return instance.getOriginSampleUidBytes();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getOriginSeriesUid() {
                return instance.getOriginSeriesUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ByteString getOriginSeriesUidBytes() {
                return instance.getOriginSeriesUidBytes();
            }

            /**
             * Returns 0 when unset; hasRecordingMethod separates that from an explicit 0.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getRecordingMethod() {
                return instance.getRecordingMethod();
            }

            /**
             * Index must lie from 0 to count minus 1, otherwise the list throws
             * IndexOutOfBoundsException.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public InstantValue getSeriesValues(int i) {
                return instance.getSeriesValues(i);
            }

            /**
             * Number of samples currently in the builder's list.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getSeriesValuesCount() {
                return instance.getSeriesValuesCount();
            }

            /**
             * The read-only view wraps the list object held at call time; a later clear or
             * copyOnWrite swaps in a different list, which this view does not follow.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public List<InstantValue> getSeriesValuesList() {
                return Collections.unmodifiableList(((DataPoint) instance).getSeriesValuesList());
            }

            /**
             * Returns 0 when unset.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getStartTimeMillis() {
                return instance.getStartTimeMillis();
            }

            /**
             * Returns 0 when unset.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getStartZoneOffsetSeconds() {
                return instance.getStartZoneOffsetSeconds();
            }

            /**
             * Checks containsKey before get, so a stored entry is returned even if it equals the
             * supplied default; an absent key returns the default as given, which may be null.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public SubTypeDataList getSubTypeDataListsOrDefault(String str, SubTypeDataList subTypeDataList) {
                Objects.requireNonNull(str);
                Map<String, SubTypeDataList> subTypeDataListsMap = ((DataPoint) instance).getSubTypeDataListsMap();
                return subTypeDataListsMap.containsKey(str) ? subTypeDataListsMap.get(str) : subTypeDataList;
            }

            /**
             * An absent key raises IllegalArgumentException with no message, so callers that
             * expect gaps should use the OrDefault form or containsSubTypeDataLists first.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public SubTypeDataList getSubTypeDataListsOrThrow(String str) {
                Objects.requireNonNull(str);
                Map<String, SubTypeDataList> subTypeDataListsMap = ((DataPoint) instance).getSubTypeDataListsMap();
                if (subTypeDataListsMap.containsKey(str)) {
                    return subTypeDataListsMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            /**
             * Number of keys in the sub-type map.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getSubTypeDataListsCount() {
                return ((DataPoint) instance).getSubTypeDataListsMap().size();
            }

            /**
             * Kept for older callers; returns exactly what getSubTypeDataListsMap returns.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            @Deprecated
            public Map<String, SubTypeDataList> getSubTypeDataListsMapAlias() {
                return getSubTypeDataListsMap();
            }

            /**
             * The instance already returns a read-only map; wrapping it again keeps the builder's
             * view read-only too, and changes go through the put and remove methods.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Map<String, SubTypeDataList> getSubTypeDataListsMap() {
                return Collections.unmodifiableMap(((DataPoint) instance).getSubTypeDataListsMap());
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getUid() {
                return instance.getUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ByteString getUidBytes() {
                return instance.getUidBytes();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getUpdateTimeMillis() {
                return instance.getUpdateTimeMillis();
            }

            /**
             * An absent key raises IllegalArgumentException; a null key throws
             * NullPointerException first.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((DataPoint) instance).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            /**
             * Returns the caller's default, possibly null, when the key is absent.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((DataPoint) instance).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            /**
             * Number of keys in the values map.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getValuesCount() {
                return ((DataPoint) instance).getValuesMap().size();
            }

            /**
             * Kept for older callers; same result as getValuesMap.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            /**
             * Read-only view; edits go through putValues, putAllValues, removeValues and
             * clearValues.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((DataPoint) instance).getValuesMap());
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getZoneOffsetSeconds() {
                return instance.getZoneOffsetSeconds();
            }

            /**
             * Tests presence value 32768 on the builder's instance.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasAvg() {
                return instance.hasAvg();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasClientId() {
                return instance.hasClientId();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasClientVersion() {
                return instance.hasClientVersion();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasDataOrigin() {
                return instance.hasDataOrigin();
            }

            /**
             * Tests the lowest presence bit on the builder's instance.
             */
            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasDataType() {
                return instance.hasDataType();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasDevice() {
                return instance.hasDevice();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasEndTimeMillis() {
                return instance.hasEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasEndZoneOffsetSeconds() {
                return instance.hasEndZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasInstantTimeMillis() {
                return instance.hasInstantTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasMax() {
                return instance.hasMax();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasMin() {
                return instance.hasMin();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasOriginSampleUid() {
                return instance.hasOriginSampleUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasOriginSeriesUid() {
                return instance.hasOriginSeriesUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasRecordingMethod() {
                return instance.hasRecordingMethod();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasStartTimeMillis() {
                return instance.hasStartTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasStartZoneOffsetSeconds() {
                return instance.hasStartZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasUid() {
                return instance.hasUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasUpdateTimeMillis() {
                return instance.hasUpdateTimeMillis();
            }

            /**
             * Merges field by field into an avg already set to something other than the default
             * instance, otherwise adopts the argument as it is; a null argument throws
             * NullPointerException.
             */
            public Builder mergeAvg(ValueMap valueMap) {
                copyOnWrite();
                DataPoint.mergeAvgOn(instance, valueMap);
                return this;
            }

            /**
             * Same merge rule as mergeAvg, applied to dataOrigin with presence value 8.
             */
            public Builder mergeDataOrigin(DataOrigin dataOrigin) {
                copyOnWrite();
                DataPoint.mergeDataOriginOn(instance, dataOrigin);
                return this;
            }

            /**
             * Same merge rule, applied to dataType with presence value 1.
             */
            public Builder mergeDataType(DataType dataType) {
                copyOnWrite();
                DataPoint.mergeDataTypeOn(instance, dataType);
                return this;
            }

            /**
             * Same merge rule, applied to device with presence value 2048.
             */
            public Builder mergeDevice(Device device) {
                copyOnWrite();
                DataPoint.mergeDeviceOn(instance, device);
                return this;
            }

            /**
             * Same merge rule, applied to max with presence value 16384.
             */
            public Builder mergeMax(ValueMap valueMap) {
                copyOnWrite();
                DataPoint.mergeMaxOn(instance, valueMap);
                return this;
            }

            /**
             * Same merge rule, applied to min with presence value 8192.
             */
            public Builder mergeMin(ValueMap valueMap) {
                copyOnWrite();
                DataPoint.mergeMinOn(instance, valueMap);
                return this;
            }

            /**
             * Copies every entry of the given map; a key already present gets the new value.
             */
            public Builder putAllSubTypeDataLists(Map<String, SubTypeDataList> map) {
                copyOnWrite();
                DataPoint.getSubTypeDataListsMapMutableOf(instance).putAll(map);
                return this;
            }

            /**
             * Copies every entry into the values map; existing keys are overwritten.
             */
            public Builder putAllValues(Map<String, Value> map) {
                copyOnWrite();
                DataPoint.getValuesMapMutableOf(instance).putAll(map);
                return this;
            }

            /**
             * Both arguments are checked before copyOnWrite, so a null key or value leaves the
             * builder untouched; an existing key is replaced.
             */
            public Builder putSubTypeDataLists(String str, SubTypeDataList subTypeDataList) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(subTypeDataList);
                copyOnWrite();
                DataPoint.getSubTypeDataListsMapMutableOf(instance).put(str, subTypeDataList);
                return this;
            }

            /**
             * Same order as putSubTypeDataLists: arguments checked first, then the copy, then the
             * put.
             */
            public Builder putValues(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                copyOnWrite();
                DataPoint.getValuesMapMutableOf(instance).put(str, value);
                return this;
            }

            /**
             * Removes the sample at index i and shifts later ones left; the index must lie from 0
             * to count minus 1.
             */
            public Builder removeSeriesValues(int i) {
                copyOnWrite();
                DataPoint.applyRemoveSeriesValues(instance, i);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeSubTypeDataLists(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                DataPoint.getSubTypeDataListsMapMutableOf(instance).remove(str);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeValues(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                DataPoint.getValuesMapMutableOf(instance).remove(str);
                return this;
            }

            /**
             * Stores the result of building the nested builder; later edits to that builder are
             * not reflected here.
             */
            public Builder setAvg(ValueMap.Builder builder) {
                copyOnWrite();
                DataPoint.applyAvg(instance, (ValueMap) builder.build());
                return this;
            }

            /**
             * Replaces any previous avg outright, unlike mergeAvg; null throws
             * NullPointerException.
             */
            public Builder setAvg(ValueMap valueMap) {
                copyOnWrite();
                DataPoint.applyAvg(instance, valueMap);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite, leaving the stored value
             * unchanged.
             */
            public Builder setClientId(String str) {
                copyOnWrite();
                DataPoint.applyClientId(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 before marking the field present.
             */
            public Builder setClientIdBytes(ByteString bytes) {
                copyOnWrite();
                DataPoint.applyClientIdBytes(instance, bytes);
                return this;
            }

            /**
             * Accepts any long, including 0, and marks the field present.
             */
            public Builder setClientVersion(long j) {
                copyOnWrite();
                DataPoint.applyClientVersion(instance, j);
                return this;
            }

            /**
             * Stores the built origin, replacing any previous one.
             */
            public Builder setDataOrigin(DataOrigin.Builder builder) {
                copyOnWrite();
                DataPoint.applyDataOrigin(instance, (DataOrigin) builder.build());
                return this;
            }

            /**
             * Replaces any previous origin outright; use mergeDataOrigin to combine fields.
             */
            public Builder setDataOrigin(DataOrigin dataOrigin) {
                copyOnWrite();
                DataPoint.applyDataOrigin(instance, dataOrigin);
                return this;
            }

            /**
             * Stores the built type, replacing any previous one.
             */
            public Builder setDataType(DataType.Builder builder) {
                copyOnWrite();
                DataPoint.applyDataType(instance, (DataType) builder.build());
                return this;
            }

            /**
             * Replaces any previous type outright; null throws NullPointerException.
             */
            public Builder setDataType(DataType dataType) {
                copyOnWrite();
                DataPoint.applyDataType(instance, dataType);
                return this;
            }

            /**
             * Stores the built device, replacing any previous one.
             */
            public Builder setDevice(Device.Builder builder) {
                copyOnWrite();
                DataPoint.applyDevice(instance, (Device) builder.build());
                return this;
            }

            /**
             * Replaces any previous device outright; null throws NullPointerException.
             */
            public Builder setDevice(Device device) {
                copyOnWrite();
                DataPoint.applyDevice(instance, device);
                return this;
            }

            /**
             * Accepts any long; no check against the start time is made here.
             */
            public Builder setEndTimeMillis(long j) {
                copyOnWrite();
                DataPoint.applyEndTimeMillis(instance, j);
                return this;
            }

            /**
             * Accepts any int; no range check is made here.
             */
            public Builder setEndZoneOffsetSeconds(int i) {
                copyOnWrite();
                DataPoint.applyEndZoneOffsetSeconds(instance, i);
                return this;
            }

            /**
             * Accepts any long and marks the field present.
             */
            public Builder setInstantTimeMillis(long j) {
                copyOnWrite();
                DataPoint.applyInstantTimeMillis(instance, j);
                return this;
            }

            /**
             * Stores the built map, replacing any previous max.
             */
            public Builder setMax(ValueMap.Builder builder) {
                copyOnWrite();
                DataPoint.applyMax(instance, (ValueMap) builder.build());
                return this;
            }

            /**
             * Replaces any previous max outright; null throws NullPointerException.
             */
            public Builder setMax(ValueMap valueMap) {
                copyOnWrite();
                DataPoint.applyMax(instance, valueMap);
                return this;
            }

            /**
             * Stores the built map, replacing any previous min.
             */
            public Builder setMin(ValueMap.Builder builder) {
                copyOnWrite();
                DataPoint.applyMin(instance, (ValueMap) builder.build());
                return this;
            }

            /**
             * Replaces any previous min outright; null throws NullPointerException.
             */
            public Builder setMin(ValueMap valueMap) {
                copyOnWrite();
                DataPoint.applyMin(instance, valueMap);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setOriginSampleUid(String str) {
                copyOnWrite();
                DataPoint.applySetOriginSampleUid(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the field present.
             */
            public Builder setOriginSampleUidBytes(ByteString bytes) {
                copyOnWrite();
                DataPoint.applySetOriginSampleUidBytes(instance, bytes);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setOriginSeriesUid(String str) {
                copyOnWrite();
                DataPoint.applySetOriginSeriesUid(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the field present.
             */
            public Builder setOriginSeriesUidBytes(ByteString bytes) {
                copyOnWrite();
                DataPoint.applySetOriginSeriesUidBytes(instance, bytes);
                return this;
            }

            /**
             * Stores the int as given and marks the field present.
             */
            public Builder setRecordingMethod(int i) {
                copyOnWrite();
                DataPoint.applySetRecordingMethod(instance, i);
                return this;
            }

            /**
             * Builds the nested builder now and puts the result at index i, which must already
             * exist.
             */
            public Builder setSeriesValues(int i, InstantValue.Builder builder) {
                copyOnWrite();
                DataPoint.applySetSeriesValues(instance, i, (InstantValue) builder.build());
                return this;
            }

            /**
             * Replaces the sample at index i, which must already exist; null throws
             * NullPointerException.
             */
            public Builder setSeriesValues(int i, InstantValue instantValue) {
                copyOnWrite();
                DataPoint.applySetSeriesValues(instance, i, instantValue);
                return this;
            }

            /**
             * Accepts any long; no check against the end time is made here.
             */
            public Builder setStartTimeMillis(long j) {
                copyOnWrite();
                DataPoint.applyStartTimeMillis(instance, j);
                return this;
            }

            /**
             * Accepts any int and marks the field present.
             */
            public Builder setStartZoneOffsetSeconds(int i) {
                copyOnWrite();
                DataPoint.applySetStartZoneOffsetSeconds(instance, i);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setUid(String str) {
                copyOnWrite();
                DataPoint.applySetUid(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the field present.
             */
            public Builder setUidBytes(ByteString bytes) {
                copyOnWrite();
                DataPoint.applySetUidBytes(instance, bytes);
                return this;
            }

            /**
             * Accepts any long and marks the field present.
             */
            public Builder setUpdateTimeMillis(long j) {
                copyOnWrite();
                DataPoint.applyUpdateTimeMillis(instance, j);
                return this;
            }

            /**
             * Accepts any int and marks the field present.
             */
            public Builder setZoneOffsetSeconds(int i) {
                copyOnWrite();
                DataPoint.applySetZoneOffsetSeconds(instance, i);
                return this;
            }
        }

        /**
         * Wrapper around one repeated list of Interval entries; DataPoint maps string keys to
         * these, so each key can carry its own list of timed values.
         */
        public static final class SubTypeDataList extends GeneratedMessageLite<SubTypeDataList, SubTypeDataList.Builder> implements SubTypeDataListOrBuilder {
            /**
             * Shared empty list message; DataPoint's map entry prototype uses it as the value
             * default.
             */
            private static final SubTypeDataList DEFAULT_INSTANCE;
            /**
             * Lazily built shared parser; see the GET_PARSER case in dynamicMethod.
             */
            private static volatile Parser<SubTypeDataList> PARSER = null;
            public static final int VALUES_FIELD_NUMBER = 1;
            /**
             * Shared empty list until the first change; ensureValuesIsMutable swaps in a
             * modifiable copy.
             */
            private Internal.ProtobufList<Interval> values_ = GeneratedMessageLite.emptyProtobufList();

            /**
             * Builder for SubTypeDataList; each mutator copies the instance first so built
             * messages keep their lists.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<SubTypeDataList, Builder> implements SubTypeDataListOrBuilder {
                public Builder() {
                    super(SubTypeDataList.getBuilderDefaultInstance());
                }

                /**
                 * Appends the elements in iteration order; null elements make the library's addAll
                 * throw NullPointerException.
                 */
                public Builder addAllValues(Iterable<? extends Interval> iterable) {
                    copyOnWrite();
                    SubTypeDataList.applyAddAllValues(instance, iterable);
                    return this;
                }

                /**
                 * Builds the nested builder now and inserts the result at index i, from 0 to the
                 * current size.
                 */
                public Builder addValues(int i, Interval.Builder builder) {
                    copyOnWrite();
                    SubTypeDataList.applyAddValuesAt(instance, i, (Interval) builder.build());
                    return this;
                }

                /**
                 * Inserts at index i, shifting later entries right; null throws
                 * NullPointerException.
                 */
                public Builder addValues(int i, Interval interval) {
                    copyOnWrite();
                    SubTypeDataList.applyAddValuesAt(instance, i, interval);
                    return this;
                }

                /**
                 * Builds the nested builder now and appends the result.
                 */
                public Builder addValues(Interval.Builder builder) {
                    copyOnWrite();
                    SubTypeDataList.applyAddValues(instance, (Interval) builder.build());
                    return this;
                }

                /**
                 * Appends one interval; null throws NullPointerException.
                 */
                public Builder addValues(Interval interval) {
                    copyOnWrite();
                    SubTypeDataList.applyAddValues(instance, interval);
                    return this;
                }

                /**
                 * Swaps in the shared empty list rather than clearing in place.
                 */
                public Builder clearValues() {
                    copyOnWrite();
                    SubTypeDataList.clearValuesOn(instance);
                    return this;
                }

                /**
                 * Index must lie from 0 to count minus 1.
                 */
                @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
                public Interval getValues(int i) {
                    return instance.getValues(i);
                }

                @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
                public int getValuesCount() {
                    return instance.getValuesCount();
                }

                /**
                 * Read-only view over the list object held at call time.
                 */
                @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
                public List<Interval> getValuesList() {
                    return Collections.unmodifiableList(((SubTypeDataList) instance).getValuesList());
                }

                /**
                 * Removes the entry at index i and shifts later ones left.
                 */
                public Builder removeValues(int i) {
                    copyOnWrite();
                    SubTypeDataList.applyRemoveValues(instance, i);
                    return this;
                }

                /**
                 * Builds the nested builder now and puts the result at index i, which must already
                 * exist.
                 */
                public Builder setValues(int i, Interval.Builder builder) {
                    copyOnWrite();
                    SubTypeDataList.applySetValues(instance, i, (Interval) builder.build());
                    return this;
                }

                /**
                 * Replaces the entry at index i, which must already exist.
                 */
                public Builder setValues(int i, Interval interval) {
                    copyOnWrite();
                    SubTypeDataList.applySetValues(instance, i, interval);
                    return this;
                }
            }

            static {
                // Creates and registers the shared empty SubTypeDataList under its class.
                SubTypeDataList subTypeDataList = new SubTypeDataList();
                DEFAULT_INSTANCE = subTypeDataList;
                GeneratedMessageLite.registerDefaultInstance(SubTypeDataList.class, subTypeDataList);
            }

            /**
             * Handed to the Builder constructor; same object as getDefaultInstance.
             */
            public static SubTypeDataList getBuilderDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Takes a raw Iterable, so element types are not checked at compile time here; the
             * typed Builder method is what supplies Interval elements.
             */
            public static void applyAddAllValues(SubTypeDataList subTypeDataList, Iterable iterable) {
                subTypeDataList.addAllValues(iterable);
            }

            /**
             * Static bridge for the Builder's append.
             */
            public static void applyAddValues(SubTypeDataList subTypeDataList, Interval interval) {
                subTypeDataList.addValues(interval);
            }

            /**
             * Static bridge for the Builder's indexed insert.
             */
            public static void applyAddValuesAt(SubTypeDataList subTypeDataList, int i, Interval interval) {
                subTypeDataList.addValues(i, interval);
            }

            /**
             * Static bridge for the Builder's removal by index.
             */
            public static void applyRemoveValues(SubTypeDataList subTypeDataList, int i) {
                subTypeDataList.removeValues(i);
            }

            /**
             * Static bridge for the Builder's indexed replace.
             */
            public static void applySetValues(SubTypeDataList subTypeDataList, int i, Interval interval) {
                subTypeDataList.setValues(i, interval);
            }

            /**
             * Replaces the list with the shared empty list, dropping the reference to the old one.
             */
            public final void clearValues() {
                this.values_ = GeneratedMessageLite.emptyProtobufList();
            }

            /**
             * Static bridge for the Builder's clear.
             */
            public static void clearValuesOn(SubTypeDataList subTypeDataList) {
                subTypeDataList.clearValues();
            }

            /**
             * Copies only when the list is not modifiable, as with the shared empty list or one
             * frozen when its message was built; once copied, later calls return at once.
             */
            public final void ensureValuesIsMutable() {
                Internal.ProtobufList<Interval> values = this.values_;
                if (values.isModifiable()) {
                    return;
                }
                this.values_ = GeneratedMessageLite.mutableCopy(values);
            }

            public static SubTypeDataList getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Starts a builder from the empty list message.
             */
            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            /**
             * Starts a builder holding the given message's entries; later builder edits do not
             * change the argument.
             */
            public static Builder newBuilder(SubTypeDataList subTypeDataList) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(subTypeDataList);
            }

            /**
             * Reads a varint length prefix and then that many bytes as one message; returns null
             * if the stream is already at its end.
             */
            public static SubTypeDataList parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (SubTypeDataList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static SubTypeDataList parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
                return (SubTypeDataList) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
            }

            /**
             * Consumes the stream to its end as one message.
             */
            public static SubTypeDataList parseFrom(InputStream inputStream) throws IOException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static SubTypeDataList parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
            }

            /**
             * Parses the buffer's remaining bytes as one message.
             */
            public static SubTypeDataList parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
            }

            public static SubTypeDataList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
            }

            /**
             * Parses the full ByteString as one message.
             */
            public static SubTypeDataList parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static SubTypeDataList parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
            }

            /**
             * Reads fields from the coded stream until it reports the end of input.
             */
            public static SubTypeDataList parseFrom(CodedInputStream input) throws IOException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static SubTypeDataList parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
            }

            /**
             * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
             */
            public static SubTypeDataList parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static SubTypeDataList parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
                return (SubTypeDataList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
            }

            /**
             * Returns the shared lazily created parser.
             */
            public static Parser<SubTypeDataList> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * getClass() on the argument throws NullPointerException for null before the list is
             * touched; set replaces the element at index i, which must already exist.
             */
            public final void setValues(int i, Interval interval) {
                interval.getClass();
                ensureValuesIsMutable();
                this.values_.set(i, interval);
            }

            /**
             * Same dispatch as the other messages; the field info here has no presence word
             * because the only field is a list.
             */
            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new SubTypeDataList();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        // The element class follows the list name so the parser knows to create
                        // Interval messages for each entry.
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"values_", Interval.class});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    // Double-checked locking on the volatile PARSER so concurrent first callers
                    // share one parser.
                    case GET_PARSER:
                        Parser<SubTypeDataList> parser = PARSER;
                        if (parser == null) {
                            synchronized (SubTypeDataList.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    // Reports every instance as initialized without checking entries.
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Makes the list modifiable first, then appends in iteration order.
             */
            public final void addAllValues(Iterable<? extends Interval> iterable) {
                ensureValuesIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(iterable, this.values_);
            }

            /**
             * Null check, then the copy-if-needed step, then the insert, so a null argument leaves
             * the list unchanged.
             */
            public final void addValues(int i, Interval interval) {
                interval.getClass();
                ensureValuesIsMutable();
                this.values_.add(i, interval);
            }

            /**
             * Same order as the indexed add: check, copy if needed, append.
             */
            public final void addValues(Interval interval) {
                interval.getClass();
                ensureValuesIsMutable();
                this.values_.add(interval);
            }

            /**
             * Index must lie from 0 to count minus 1.
             */
            @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
            public Interval getValues(int i) {
                return this.values_.get(i);
            }

            @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
            public int getValuesCount() {
                return this.values_.size();
            }

            @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
            public List<Interval> getValuesList() {
                // Returns the stored list itself, not a copy.
                return this.values_;
            }

            /**
             * Same element as getValues, typed as the read-only interface.
             */
            public IntervalOrBuilder getValuesOrBuilder(int i) {
                return this.values_.get(i);
            }

            /**
             * Same list object as getValuesList, typed as read-only interfaces.
             */
            public List<? extends IntervalOrBuilder> getValuesOrBuilderList() {
                return this.values_;
            }

            /**
             * Makes the list modifiable first, then removes by index.
             */
            public final void removeValues(int i) {
                ensureValuesIsMutable();
                this.values_.remove(i);
            }
        }

        /**
         * Read-only view implemented by SubTypeDataList and its Builder.
         */
        public interface SubTypeDataListOrBuilder extends MessageLiteOrBuilder {
            Interval getValues(int i);

            int getValuesCount();

            List<Interval> getValuesList();
        }

        /**
         * Map entry prototype for subTypeDataLists: string keys and message values, with the empty
         * SubTypeDataList as the value default; the field info passes it right after the map's
         * field name.
         */
        public static final class SubTypeDataListsDefaults {
            public static final MapEntryLite<String, SubTypeDataList> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, SubTypeDataList.getDefaultInstance());
        }

        /**
         * Map entry prototype for the values map: string keys and Value messages, with the empty
         * Value as the value default.
         */
        public static final class ValuesDefaults {
            public static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
        }

        static {
            // Creates and registers the shared empty DataPoint under its class.
            DataPoint dataPoint = new DataPoint();
            DEFAULT_INSTANCE = dataPoint;
            GeneratedMessageLite.registerDefaultInstance(DataPoint.class, dataPoint);
        }

        /**
         * Handed to the Builder constructor; same object as getDefaultInstance.
         */
        public static DataPoint getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Raw Iterable parameter; the typed Builder method is what supplies InstantValue elements.
         */
        public static void applyAddAllSeriesValues(DataPoint dataPoint, Iterable iterable) {
            dataPoint.addAllSeriesValues(iterable);
        }

        /**
         * Static bridge for the Builder's append.
         */
        public static void applyAddSeriesValues(DataPoint dataPoint, InstantValue instantValue) {
            dataPoint.addSeriesValues(instantValue);
        }

        /**
         * Static bridge for the Builder's indexed insert.
         */
        public static void applyAddSeriesValuesAt(DataPoint dataPoint, int i, InstantValue instantValue) {
            dataPoint.addSeriesValues(i, instantValue);
        }

        /**
         * Static bridge; the Builder's setAvg overloads both end here.
         */
        public static void applyAvg(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.setAvg(valueMap);
        }

        /**
         * Static bridge for the string form of the client id setter.
         */
        public static void applyClientId(DataPoint dataPoint, String str) {
            dataPoint.setClientId(str);
        }

        public static void applyClientIdBytes(DataPoint dataPoint, ByteString bytes) {
            dataPoint.setClientIdBytes(bytes);
        }

        public static void applyClientVersion(DataPoint dataPoint, long j) {
            dataPoint.setClientVersion(j);
        }

        /**
         * Static bridge; both setDataOrigin overloads end here.
         */
        public static void applyDataOrigin(DataPoint dataPoint, DataOrigin dataOrigin) {
            dataPoint.setDataOrigin(dataOrigin);
        }

        public static void applyDataType(DataPoint dataPoint, DataType dataType) {
            dataPoint.setDataType(dataType);
        }

        public static void applyDevice(DataPoint dataPoint, Device device) {
            dataPoint.setDevice(device);
        }

        public static void applyEndTimeMillis(DataPoint dataPoint, long j) {
            dataPoint.setEndTimeMillis(j);
        }

        public static void applyEndZoneOffsetSeconds(DataPoint dataPoint, int i) {
            dataPoint.setEndZoneOffsetSeconds(i);
        }

        public static void applyInstantTimeMillis(DataPoint dataPoint, long j) {
            dataPoint.setInstantTimeMillis(j);
        }

        public static void applyMax(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.setMax(valueMap);
        }

        public static void applyMin(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.setMin(valueMap);
        }

        /**
         * Static bridge for removal by index.
         */
        public static void applyRemoveSeriesValues(DataPoint dataPoint, int i) {
            dataPoint.removeSeriesValues(i);
        }

        public static void applySetOriginSampleUid(DataPoint dataPoint, String str) {
            dataPoint.setOriginSampleUid(str);
        }

        public static void applySetOriginSampleUidBytes(DataPoint dataPoint, ByteString bytes) {
            dataPoint.setOriginSampleUidBytes(bytes);
        }

        public static void applySetOriginSeriesUid(DataPoint dataPoint, String str) {
            dataPoint.setOriginSeriesUid(str);
        }

        public static void applySetOriginSeriesUidBytes(DataPoint dataPoint, ByteString bytes) {
            dataPoint.setOriginSeriesUidBytes(bytes);
        }

        public static void applySetRecordingMethod(DataPoint dataPoint, int i) {
            dataPoint.setRecordingMethod(i);
        }

        public static void applySetSeriesValues(DataPoint dataPoint, int i, InstantValue instantValue) {
            dataPoint.setSeriesValues(i, instantValue);
        }

        public static void applySetStartZoneOffsetSeconds(DataPoint dataPoint, int i) {
            dataPoint.setStartZoneOffsetSeconds(i);
        }

        public static void applySetUid(DataPoint dataPoint, String str) {
            dataPoint.setUid(str);
        }

        public static void applySetUidBytes(DataPoint dataPoint, ByteString bytes) {
            dataPoint.setUidBytes(bytes);
        }

        public static void applySetZoneOffsetSeconds(DataPoint dataPoint, int i) {
            dataPoint.setZoneOffsetSeconds(i);
        }

        public static void applyStartTimeMillis(DataPoint dataPoint, long j) {
            dataPoint.setStartTimeMillis(j);
        }

        public static void applyUpdateTimeMillis(DataPoint dataPoint, long j) {
            dataPoint.setUpdateTimeMillis(j);
        }

        /**
         * Static bridge for the field-by-field avg merge.
         */
        public static void mergeAvgOn(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.mergeAvg(valueMap);
        }

        public static void mergeDataOriginOn(DataPoint dataPoint, DataOrigin dataOrigin) {
            dataPoint.mergeDataOrigin(dataOrigin);
        }

        public static void mergeDataTypeOn(DataPoint dataPoint, DataType dataType) {
            dataPoint.mergeDataType(dataType);
        }

        public static void mergeDeviceOn(DataPoint dataPoint, Device device) {
            dataPoint.mergeDevice(device);
        }

        public static void mergeMaxOn(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.mergeMax(valueMap);
        }

        public static void mergeMinOn(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.mergeMin(valueMap);
        }

        /**
         * Returns a raw Map so Builder code can call put, remove and clear on it; the
         * copy-if-frozen step happens inside getMutableSubTypeDataListsMap.
         */
        public static Map getSubTypeDataListsMapMutableOf(DataPoint dataPoint) {
            return dataPoint.getMutableSubTypeDataListsMap();
        }

        /**
         * Same as above for the values map.
         */
        public static Map getValuesMapMutableOf(DataPoint dataPoint) {
            return dataPoint.getMutableValuesMap();
        }

        /**
         * Makes the list modifiable first, then appends in iteration order.
         */
        public final void addAllSeriesValues(Iterable<? extends InstantValue> iterable) {
            ensureSeriesValuesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.seriesValues_);
        }

        /**
         * Null check, then copy if needed, then insert at i, so a null sample leaves the list as
         * it was.
         */
        public final void addSeriesValues(int i, InstantValue instantValue) {
            instantValue.getClass();
            ensureSeriesValuesIsMutable();
            this.seriesValues_.add(i, instantValue);
        }

        /**
         * Same order as the indexed add: check, copy if needed, append.
         */
        public final void addSeriesValues(InstantValue instantValue) {
            instantValue.getClass();
            ensureSeriesValuesIsMutable();
            this.seriesValues_.add(instantValue);
        }

        /**
         * -32769 is the complement of 32768, so only the avg presence bit drops; the other 18 bits
         * keep their state.
         */
        public final void clearAvg() {
            this.avg_ = null;
            this.bitField0_ &= -32769;
        }

        /**
         * Static bridge for clearAvg.
         */
        public static void clearAvgOn(DataPoint dataPoint) {
            dataPoint.clearAvg();
        }

        /**
         * -513 is the complement of 512; the string is reset to the default instance's value.
         */
        public final void clearClientId() {
            this.bitField0_ &= -513;
            this.clientId_ = getDefaultInstance().getClientId();
        }

        public static void clearClientIdOn(DataPoint dataPoint) {
            dataPoint.clearClientId();
        }

        /**
         * -1025 is the complement of 1024.
         */
        public final void clearClientVersion() {
            this.bitField0_ &= -1025;
            this.clientVersion_ = 0L;
        }

        public static void clearClientVersionOn(DataPoint dataPoint) {
            dataPoint.clearClientVersion();
        }

        /**
         * -9 is the complement of 8, the dataOrigin bit.
         */
        public final void clearDataOrigin() {
            this.dataOrigin_ = null;
            this.bitField0_ &= -9;
        }

        public static void clearDataOriginOn(DataPoint dataPoint) {
            dataPoint.clearDataOrigin();
        }

        /**
         * -2 is the complement of 1, the dataType bit.
         */
        public final void clearDataType() {
            this.dataType_ = null;
            this.bitField0_ &= -2;
        }

        public static void clearDataTypeOn(DataPoint dataPoint) {
            dataPoint.clearDataType();
        }

        /**
         * -2049 is the complement of 2048, the device bit.
         */
        public final void clearDevice() {
            this.device_ = null;
            this.bitField0_ &= -2049;
        }

        public static void clearDeviceOn(DataPoint dataPoint) {
            dataPoint.clearDevice();
        }

        /**
         * -257 is the complement of 256, the end time bit.
         */
        public final void clearEndTimeMillis() {
            this.bitField0_ &= -257;
            this.endTimeMillis_ = 0L;
        }

        public static void clearEndTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearEndTimeMillis();
        }

        /**
         * -131073 is the complement of 131072, the end zone offset bit.
         */
        public final void clearEndZoneOffsetSeconds() {
            this.bitField0_ &= -131073;
            this.endZoneOffsetSeconds_ = 0;
        }

        public static void clearEndZoneOffsetSecondsOn(DataPoint dataPoint) {
            dataPoint.clearEndZoneOffsetSeconds();
        }

        /**
         * -65 is the complement of 64, the instant time bit.
         */
        public final void clearInstantTimeMillis() {
            this.bitField0_ &= -65;
            this.instantTimeMillis_ = 0L;
        }

        public static void clearInstantTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearInstantTimeMillis();
        }

        /**
         * -16385 is the complement of 16384, the max bit.
         */
        public final void clearMax() {
            this.max_ = null;
            this.bitField0_ &= -16385;
        }

        public static void clearMaxOn(DataPoint dataPoint) {
            dataPoint.clearMax();
        }

        /**
         * -8193 is the complement of 8192, the min bit.
         */
        public final void clearMin() {
            this.min_ = null;
            this.bitField0_ &= -8193;
        }

        public static void clearMinOn(DataPoint dataPoint) {
            dataPoint.clearMin();
        }

        /**
         * -4097 is the complement of 4096; the string goes back to the default instance's value.
         */
        public final void clearOriginSampleUid() {
            this.bitField0_ &= -4097;
            this.originSampleUid_ = getDefaultInstance().getOriginSampleUid();
        }

        public static void clearOriginSampleUidOn(DataPoint dataPoint) {
            dataPoint.clearOriginSampleUid();
        }

        /**
         * -5 is the complement of 4; the string goes back to the default instance's value.
         */
        public final void clearOriginSeriesUid() {
            this.bitField0_ &= -5;
            this.originSeriesUid_ = getDefaultInstance().getOriginSeriesUid();
        }

        public static void clearOriginSeriesUidOn(DataPoint dataPoint) {
            dataPoint.clearOriginSeriesUid();
        }

        /**
         * -262145 is the complement of 262144, the highest bit used here.
         */
        public final void clearRecordingMethod() {
            this.bitField0_ &= -262145;
            this.recordingMethod_ = 0;
        }

        public static void clearRecordingMethodOn(DataPoint dataPoint) {
            dataPoint.clearRecordingMethod();
        }

        /**
         * Replaces the list with the shared empty list rather than clearing it in place.
         */
        public final void clearSeriesValues() {
            this.seriesValues_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static void clearSeriesValuesOn(DataPoint dataPoint) {
            dataPoint.clearSeriesValues();
        }

        /**
         * -129 is the complement of 128, the start time bit.
         */
        public final void clearStartTimeMillis() {
            this.bitField0_ &= -129;
            this.startTimeMillis_ = 0L;
        }

        public static void clearStartTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearStartTimeMillis();
        }

        /**
         * -65537 is the complement of 65536, the start zone offset bit.
         */
        public final void clearStartZoneOffsetSeconds() {
            this.bitField0_ &= -65537;
            this.startZoneOffsetSeconds_ = 0;
        }

        public static void clearStartZoneOffsetSecondsOn(DataPoint dataPoint) {
            dataPoint.clearStartZoneOffsetSeconds();
        }

        /**
         * -3 is the complement of 2; the string goes back to the default instance's value.
         */
        public final void clearUid() {
            this.bitField0_ &= -3;
            this.uid_ = getDefaultInstance().getUid();
        }

        public static void clearUidOn(DataPoint dataPoint) {
            dataPoint.clearUid();
        }

        /**
         * -33 is the complement of 32, the update time bit.
         */
        public final void clearUpdateTimeMillis() {
            this.bitField0_ &= -33;
            this.updateTimeMillis_ = 0L;
        }

        public static void clearUpdateTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearUpdateTimeMillis();
        }

        /**
         * -17 is the complement of 16, the single zone offset bit.
         */
        public final void clearZoneOffsetSeconds() {
            this.bitField0_ &= -17;
            this.zoneOffsetSeconds_ = 0;
        }

        public static void clearZoneOffsetSecondsOn(DataPoint dataPoint) {
            dataPoint.clearZoneOffsetSeconds();
        }

        /**
         * Copies only when the list is not modifiable, as with the shared empty list or one frozen
         * when its message was built; afterwards the check returns at once.
         */
        public final void ensureSeriesValuesIsMutable() {
            Internal.ProtobufList<InstantValue> seriesValues = this.seriesValues_;
            if (seriesValues.isModifiable()) {
                return;
            }
            this.seriesValues_ = GeneratedMessageLite.mutableCopy(seriesValues);
        }

        /**
         * Shared empty DataPoint; its message getters fall back to the other classes' empty
         * instances.
         */
        public static DataPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Copy on first write: a MapFieldLite starts as the shared immutable empty map or is
         * frozen when its message is built, and mutableCopy returns a new modifiable map with the
         * same entries, which replaces the field.
         */
        public final MapFieldLite<String, SubTypeDataList> getMutableSubTypeDataLists() {
            if (!this.subTypeDataLists_.isMutable()) {
                this.subTypeDataLists_ = this.subTypeDataLists_.mutableCopy();
            }
            return this.subTypeDataLists_;
        }

        /**
         * Same copy-on-first-write step for the values map.
         */
        public final MapFieldLite<String, Value> getMutableValues() {
            if (!this.values_.isMutable()) {
                this.values_ = this.values_.mutableCopy();
            }
            return this.values_;
        }

        /**
         * Exposes the mutable map field as a plain Map for the static bridges.
         */
        public final Map<String, SubTypeDataList> getMutableSubTypeDataListsMap() {
            return getMutableSubTypeDataLists();
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        /**
         * Returns the raw field without copying; the read paths below use it and must not write to
         * it.
         */
        public final MapFieldLite<String, SubTypeDataList> internalGetSubTypeDataLists() {
            return this.subTypeDataLists_;
        }

        public final MapFieldLite<String, Value> internalGetValues() {
            return this.values_;
        }

        /**
         * Null throws first. If avg already holds something other than the default instance, the
         * two are merged through a builder, map entries from the argument replacing same-keyed
         * ones; otherwise the argument is stored as is. Example: current {a:1}, argument {a:2,
         * b:3} gives {a:2, b:3}.
         */
        public final void mergeAvg(ValueMap valueMap) {
            valueMap.getClass();
            ValueMap current = this.avg_;
            // Identity check against the default instance, so an empty ValueMap built separately
            // still takes the merge path, with the same result.
            if (current != null && current != ValueMap.getDefaultInstance()) {
                // buildPartial skips the initialization check, which these messages do not need.
                this.avg_ = ValueMap.newBuilder(this.avg_).mergeFrom(valueMap).buildPartial();
            } else {
                this.avg_ = valueMap;
            }
            this.bitField0_ |= 32768;
        }

        /**
         * Same merge rule as mergeAvg: combine field by field when a non-default origin is held,
         * otherwise adopt the argument.
         */
        public final void mergeDataOrigin(DataOrigin dataOrigin) {
            dataOrigin.getClass();
            DataOrigin current = this.dataOrigin_;
            if (current != null && current != DataOrigin.getDefaultInstance()) {
                this.dataOrigin_ = DataOrigin.newBuilder(this.dataOrigin_).mergeFrom(dataOrigin).buildPartial();
            } else {
                this.dataOrigin_ = dataOrigin;
            }
            this.bitField0_ |= 8;
        }

        /**
         * Same merge rule, for dataType with presence value 1.
         */
        public final void mergeDataType(DataType dataType) {
            dataType.getClass();
            DataType current = this.dataType_;
            if (current != null && current != DataType.getDefaultInstance()) {
                this.dataType_ = DataType.newBuilder(this.dataType_).mergeFrom(dataType).buildPartial();
            } else {
                this.dataType_ = dataType;
            }
            this.bitField0_ |= 1;
        }

        /**
         * Same merge rule, for device with presence value 2048; strings set on the argument
         * replace those held.
         */
        public final void mergeDevice(Device device) {
            device.getClass();
            Device current = this.device_;
            if (current != null && current != Device.getDefaultInstance()) {
                this.device_ = Device.newBuilder(this.device_).mergeFrom(device).buildPartial();
            } else {
                this.device_ = device;
            }
            this.bitField0_ |= 2048;
        }

        /**
         * Same merge rule, for max with presence value 16384.
         */
        public final void mergeMax(ValueMap valueMap) {
            valueMap.getClass();
            ValueMap current = this.max_;
            if (current != null && current != ValueMap.getDefaultInstance()) {
                this.max_ = ValueMap.newBuilder(this.max_).mergeFrom(valueMap).buildPartial();
            } else {
                this.max_ = valueMap;
            }
            this.bitField0_ |= 16384;
        }

        /**
         * Same merge rule, for min with presence value 8192.
         */
        public final void mergeMin(ValueMap valueMap) {
            valueMap.getClass();
            ValueMap current = this.min_;
            if (current != null && current != ValueMap.getDefaultInstance()) {
                this.min_ = ValueMap.newBuilder(this.min_).mergeFrom(valueMap).buildPartial();
            } else {
                this.min_ = valueMap;
            }
            this.bitField0_ |= 8192;
        }

        /**
         * Starts a builder from the empty DataPoint.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Starts a builder holding the given message's fields; the argument is left as it is.
         */
        public static Builder newBuilder(DataPoint dataPoint) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(dataPoint);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one DataPoint; returns null if
         * the stream is already at its end.
         */
        public static DataPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (DataPoint) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DataPoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (DataPoint) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one DataPoint.
         */
        public static DataPoint parseFrom(InputStream inputStream) throws IOException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DataPoint parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Parses the buffer's remaining bytes as one DataPoint.
         */
        public static DataPoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DataPoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        /**
         * Parses the full ByteString as one DataPoint.
         */
        public static DataPoint parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DataPoint parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        /**
         * Reads fields from the coded stream until it reports the end of input.
         */
        public static DataPoint parseFrom(CodedInputStream input) throws IOException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataPoint parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static DataPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataPoint parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<DataPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Makes the list modifiable first, then removes by index.
         */
        public final void removeSeriesValues(int i) {
            ensureSeriesValuesIsMutable();
            this.seriesValues_.remove(i);
        }

        /**
         * Null throws before anything changes; otherwise replaces avg outright and sets presence
         * value 32768.
         */
        public final void setAvg(ValueMap valueMap) {
            Objects.requireNonNull(valueMap);
            this.avg_ = valueMap;
            this.bitField0_ |= 32768;
        }

        /**
         * Null throws before anything changes; sets presence value 512.
         */
        public final void setClientId(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 512;
            this.clientId_ = str;
        }

        /**
         * Decodes the bytes first, then sets presence value 512, so a failed decode changes
         * nothing.
         */
        public final void setClientIdBytes(ByteString bytes) {
            this.clientId_ = bytes.toStringUtf8();
            this.bitField0_ |= 512;
        }

        /**
         * Sets presence value 1024; 0 is stored as a present value.
         */
        public final void setClientVersion(long j) {
            this.bitField0_ |= 1024;
            this.clientVersion_ = j;
        }

        /**
         * Replaces the origin outright, unlike mergeDataOrigin.
         */
        public final void setDataOrigin(DataOrigin dataOrigin) {
            Objects.requireNonNull(dataOrigin);
            this.dataOrigin_ = dataOrigin;
            this.bitField0_ |= 8;
        }

        /**
         * Replaces the type outright and sets the lowest presence bit.
         */
        public final void setDataType(DataType dataType) {
            Objects.requireNonNull(dataType);
            this.dataType_ = dataType;
            this.bitField0_ |= 1;
        }

        /**
         * Replaces the device outright and sets presence value 2048.
         */
        public final void setDevice(Device device) {
            Objects.requireNonNull(device);
            this.device_ = device;
            this.bitField0_ |= 2048;
        }

        /**
         * Sets presence value 256; no comparison with the start time is made.
         */
        public final void setEndTimeMillis(long j) {
            this.bitField0_ |= 256;
            this.endTimeMillis_ = j;
        }

        /**
         * Sets presence value 131072.
         */
        public final void setEndZoneOffsetSeconds(int i) {
            this.bitField0_ |= 131072;
            this.endZoneOffsetSeconds_ = i;
        }

        /**
         * Sets presence value 64.
         */
        public final void setInstantTimeMillis(long j) {
            this.bitField0_ |= 64;
            this.instantTimeMillis_ = j;
        }

        /**
         * Replaces max outright and sets presence value 16384.
         */
        public final void setMax(ValueMap valueMap) {
            Objects.requireNonNull(valueMap);
            this.max_ = valueMap;
            this.bitField0_ |= 16384;
        }

        /**
         * Replaces min outright and sets presence value 8192.
         */
        public final void setMin(ValueMap valueMap) {
            Objects.requireNonNull(valueMap);
            this.min_ = valueMap;
            this.bitField0_ |= 8192;
        }

        /**
         * Null throws before anything changes; sets presence value 4096.
         */
        public final void setOriginSampleUid(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4096;
            this.originSampleUid_ = str;
        }

        /**
         * Decodes the bytes first, then sets presence value 4096.
         */
        public final void setOriginSampleUidBytes(ByteString bytes) {
            this.originSampleUid_ = bytes.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        /**
         * Null throws before anything changes; sets presence value 4.
         */
        public final void setOriginSeriesUid(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.originSeriesUid_ = str;
        }

        /**
         * Decodes the bytes first, then sets presence value 4.
         */
        public final void setOriginSeriesUidBytes(ByteString bytes) {
            this.originSeriesUid_ = bytes.toStringUtf8();
            this.bitField0_ |= 4;
        }

        /**
         * Sets presence value 262144 and stores the int as given.
         */
        public final void setRecordingMethod(int i) {
            this.bitField0_ |= 262144;
            this.recordingMethod_ = i;
        }

        /**
         * Null check, then copy if needed, then replace at index i, which must already exist.
         */
        public final void setSeriesValues(int i, InstantValue instantValue) {
            Objects.requireNonNull(instantValue);
            ensureSeriesValuesIsMutable();
            this.seriesValues_.set(i, instantValue);
        }

        /**
         * Sets presence value 128.
         */
        public final void setStartTimeMillis(long j) {
            this.bitField0_ |= 128;
            this.startTimeMillis_ = j;
        }

        /**
         * Sets presence value 65536.
         */
        public final void setStartZoneOffsetSeconds(int i) {
            this.bitField0_ |= 65536;
            this.startZoneOffsetSeconds_ = i;
        }

        /**
         * Null throws before anything changes; sets presence value 2.
         */
        public final void setUid(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.uid_ = str;
        }

        /**
         * Decodes the bytes first, then sets presence value 2.
         */
        public final void setUidBytes(ByteString bytes) {
            this.uid_ = bytes.toStringUtf8();
            this.bitField0_ |= 2;
        }

        /**
         * Sets presence value 32.
         */
        public final void setUpdateTimeMillis(long j) {
            this.bitField0_ |= 32;
            this.updateTimeMillis_ = j;
        }

        /**
         * Sets presence value 16.
         */
        public final void setZoneOffsetSeconds(int i) {
            this.bitField0_ |= 16;
            this.zoneOffsetSeconds_ = i;
        }

        /**
         * Same dispatch as the other messages; the field layout here is the largest in this set of
         * types.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Storage names in tag order after the presence word; each map is followed by
                    // its entry prototype and the series list by its element class, so inserting a
                    // field means placing it at its tag position with any companion object.
                    Object[] fieldInfo = {"bitField0_", "dataType_", "values_", ValuesDefaults.defaultEntry, "uid_", "originSeriesUid_", "dataOrigin_", "zoneOffsetSeconds_", "updateTimeMillis_", "instantTimeMillis_", "startTimeMillis_", "endTimeMillis_", "clientId_", "clientVersion_", "device_", "originSampleUid_", "seriesValues_", InstantValue.class, "min_", "max_", "avg_", "startZoneOffsetSeconds_", "endZoneOffsetSeconds_", "subTypeDataLists_", SubTypeDataListsDefaults.defaultEntry, "recordingMethod_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<DataPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every DataPoint as initialized without checking fields.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A null key throws NullPointerException; otherwise checks the raw map.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean containsSubTypeDataLists(String str) {
            Objects.requireNonNull(str);
            return internalGetSubTypeDataLists().containsKey(str);
        }

        /**
         * Same key check and lookup on the values map.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        /**
         * Substitutes the empty ValueMap while the field is null, so this does not return null.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ValueMap getAvg() {
            ValueMap valueMap = this.avg_;
            return valueMap == null ? ValueMap.getDefaultInstance() : valueMap;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getClientId() {
            return this.clientId_;
        }

        /**
         * Encodes the string to a new ByteString on each call.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ByteString getClientIdBytes() {
            return ByteString.copyFromUtf8(this.clientId_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getClientVersion() {
            return this.clientVersion_;
        }

        /**
         * Substitutes the empty DataOrigin while the field is null.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public DataOrigin getDataOrigin() {
            DataOrigin dataOrigin = this.dataOrigin_;
            return dataOrigin == null ? DataOrigin.getDefaultInstance() : dataOrigin;
        }

        /**
         * Substitutes the empty DataType while the field is null.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public DataType getDataType() {
            DataType dataType = this.dataType_;
            return dataType == null ? DataType.getDefaultInstance() : dataType;
        }

        /**
         * Substitutes the empty Device while the field is null.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Device getDevice() {
            Device device = this.device_;
            return device == null ? Device.getDefaultInstance() : device;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getEndTimeMillis() {
            return this.endTimeMillis_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getEndZoneOffsetSeconds() {
            return this.endZoneOffsetSeconds_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getInstantTimeMillis() {
            return this.instantTimeMillis_;
        }

        /**
         * Substitutes the empty ValueMap while the field is null.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ValueMap getMax() {
            ValueMap valueMap = this.max_;
            return valueMap == null ? ValueMap.getDefaultInstance() : valueMap;
        }

        /**
         * Substitutes the empty ValueMap while the field is null.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ValueMap getMin() {
            ValueMap valueMap = this.min_;
            return valueMap == null ? ValueMap.getDefaultInstance() : valueMap;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getOriginSampleUid() {
            return this.originSampleUid_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ByteString getOriginSampleUidBytes() {
            return ByteString.copyFromUtf8(this.originSampleUid_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getOriginSeriesUid() {
            return this.originSeriesUid_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ByteString getOriginSeriesUidBytes() {
            return ByteString.copyFromUtf8(this.originSeriesUid_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getRecordingMethod() {
            return this.recordingMethod_;
        }

        /**
         * Index outside 0 to count minus 1 makes the list throw IndexOutOfBoundsException.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public InstantValue getSeriesValues(int i) {
            return this.seriesValues_.get(i);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getSeriesValuesCount() {
            return this.seriesValues_.size();
        }

        /**
         * Returns the stored list object itself rather than a copy.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public List<InstantValue> getSeriesValuesList() {
            return this.seriesValues_;
        }

        /**
         * Same element as getSeriesValues, typed as the read-only interface.
         */
        public InstantValueOrBuilder getSeriesValuesOrBuilder(int i) {
            return this.seriesValues_.get(i);
        }

        /**
         * Same list as getSeriesValuesList, typed as read-only interfaces.
         */
        public List<? extends InstantValueOrBuilder> getSeriesValuesOrBuilderList() {
            return this.seriesValues_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getStartTimeMillis() {
            return this.startTimeMillis_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getStartZoneOffsetSeconds() {
            return this.startZoneOffsetSeconds_;
        }

        /**
         * containsKey is checked before get, so a stored entry wins over the default; an absent
         * key returns the default as given.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public SubTypeDataList getSubTypeDataListsOrDefault(String str, SubTypeDataList subTypeDataList) {
            Objects.requireNonNull(str);
            Map<String, SubTypeDataList> map = internalGetSubTypeDataLists();
            return map.containsKey(str) ? map.get(str) : subTypeDataList;
        }

        /**
         * An absent key raises IllegalArgumentException with no message.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public SubTypeDataList getSubTypeDataListsOrThrow(String str) {
            Objects.requireNonNull(str);
            Map<String, SubTypeDataList> map = internalGetSubTypeDataLists();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        /**
         * Number of keys, 0 for an unset map.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getSubTypeDataListsCount() {
            return internalGetSubTypeDataLists().size();
        }

        /**
         * Kept for older callers; same result as getSubTypeDataListsMap.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        @Deprecated
        public Map<String, SubTypeDataList> getSubTypeDataListsMapAlias() {
            return getSubTypeDataListsMap();
        }

        /**
         * Read-only view over the current map field; if a builder later swaps in a copy, this view
         * keeps showing the map held at call time.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Map<String, SubTypeDataList> getSubTypeDataListsMap() {
            return Collections.unmodifiableMap(internalGetSubTypeDataLists());
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getUid() {
            return this.uid_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ByteString getUidBytes() {
            return ByteString.copyFromUtf8(this.uid_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getUpdateTimeMillis() {
            return this.updateTimeMillis_;
        }

        /**
         * An absent key raises IllegalArgumentException; a null key throws NullPointerException
         * first.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        /**
         * Returns the caller's default, possibly null, when the key is absent.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Value getValueOrDefault(String str, Value value) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            return map.containsKey(str) ? map.get(str) : value;
        }

        /**
         * Number of keys, 0 for an unset map.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getValuesCount() {
            return internalGetValues().size();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        @Deprecated
        public Map<String, Value> getValuesMapAlias() {
            return getValuesMap();
        }

        /**
         * Read-only view over the current values map field.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getZoneOffsetSeconds() {
            return this.zoneOffsetSeconds_;
        }

        /**
         * Tests presence value 32768; a merge or set of any ValueMap, even an empty one, makes
         * this true.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasAvg() {
            return (this.bitField0_ & 32768) != 0;
        }

        /**
         * Tests presence value 512.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasClientId() {
            return (this.bitField0_ & 512) != 0;
        }

        /**
         * Tests presence value 1024.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasClientVersion() {
            return (this.bitField0_ & 1024) != 0;
        }

        /**
         * Tests presence value 8.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasDataOrigin() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Tests presence value 1.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasDataType() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Tests presence value 2048.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasDevice() {
            return (this.bitField0_ & 2048) != 0;
        }

        /**
         * Tests presence value 256.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasEndTimeMillis() {
            return (this.bitField0_ & 256) != 0;
        }

        /**
         * Tests presence value 131072.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasEndZoneOffsetSeconds() {
            return (this.bitField0_ & 131072) != 0;
        }

        /**
         * Tests presence value 64.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasInstantTimeMillis() {
            return (this.bitField0_ & 64) != 0;
        }

        /**
         * Tests presence value 16384.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasMax() {
            return (this.bitField0_ & 16384) != 0;
        }

        /**
         * Tests presence value 8192.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasMin() {
            return (this.bitField0_ & 8192) != 0;
        }

        /**
         * Tests presence value 4096.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasOriginSampleUid() {
            return (this.bitField0_ & 4096) != 0;
        }

        /**
         * Tests presence value 4.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasOriginSeriesUid() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Tests presence value 262144.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasRecordingMethod() {
            return (this.bitField0_ & 262144) != 0;
        }

        /**
         * Tests presence value 128.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasStartTimeMillis() {
            return (this.bitField0_ & 128) != 0;
        }

        /**
         * Tests presence value 65536.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasStartZoneOffsetSeconds() {
            return (this.bitField0_ & 65536) != 0;
        }

        /**
         * Tests presence value 2.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Tests presence value 32.
         */
        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasUpdateTimeMillis() {
            return (this.bitField0_ & 32) != 0;
        }
    }

    /**
     * Read-only view implemented by DataPoint and its Builder; the map, list and has methods
     * behave the same on both.
     */
    public interface DataPointOrBuilder extends MessageLiteOrBuilder {
        boolean containsSubTypeDataLists(String str);

        boolean containsValues(String str);

        ValueMap getAvg();

        String getClientId();

        ByteString getClientIdBytes();

        long getClientVersion();

        DataOrigin getDataOrigin();

        DataType getDataType();

        Device getDevice();

        long getEndTimeMillis();

        int getEndZoneOffsetSeconds();

        long getInstantTimeMillis();

        ValueMap getMax();

        ValueMap getMin();

        String getOriginSampleUid();

        ByteString getOriginSampleUidBytes();

        String getOriginSeriesUid();

        ByteString getOriginSeriesUidBytes();

        int getRecordingMethod();

        InstantValue getSeriesValues(int i);

        int getSeriesValuesCount();

        List<InstantValue> getSeriesValuesList();

        long getStartTimeMillis();

        int getStartZoneOffsetSeconds();

        DataPoint.SubTypeDataList getSubTypeDataListsOrDefault(String str, DataPoint.SubTypeDataList subTypeDataList);

        DataPoint.SubTypeDataList getSubTypeDataListsOrThrow(String str);

        int getSubTypeDataListsCount();

        @Deprecated
        Map<String, DataPoint.SubTypeDataList> getSubTypeDataListsMapAlias();

        Map<String, DataPoint.SubTypeDataList> getSubTypeDataListsMap();

        String getUid();

        ByteString getUidBytes();

        long getUpdateTimeMillis();

        Value getValue(String str);

        Value getValueOrDefault(String str, Value value);

        int getValuesCount();

        @Deprecated
        Map<String, Value> getValuesMapAlias();

        Map<String, Value> getValuesMap();

        int getZoneOffsetSeconds();

        boolean hasAvg();

        boolean hasClientId();

        boolean hasClientVersion();

        boolean hasDataOrigin();

        boolean hasDataType();

        boolean hasDevice();

        boolean hasEndTimeMillis();

        boolean hasEndZoneOffsetSeconds();

        boolean hasInstantTimeMillis();

        boolean hasMax();

        boolean hasMin();

        boolean hasOriginSampleUid();

        boolean hasOriginSeriesUid();

        boolean hasRecordingMethod();

        boolean hasStartTimeMillis();

        boolean hasStartZoneOffsetSeconds();

        boolean hasUid();

        boolean hasUpdateTimeMillis();
    }

    /**
     * Message with one optional name string whose presence is the value 1 in bitField0_; DataPoint
     * holds at most one in dataType_.
     */
    public static final class DataType extends GeneratedMessageLite<DataType, DataType.Builder> implements DataTypeOrBuilder {
        private static final DataType DEFAULT_INSTANCE;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile Parser<DataType> PARSER;
        private int bitField0_;
        /**
         * Starts non-null, and the shown setters and clear keep it non-null.
         */
        private String name_ = "";

        /**
         * Builder for DataType; each mutator copies the instance first so built messages keep
         * their name.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DataType, Builder> implements DataTypeOrBuilder {
            public Builder() {
                super(DataType.getBuilderDefaultInstance());
            }

            /**
             * After this, hasName is false and getName returns the default instance's value.
             */
            public Builder clearName() {
                copyOnWrite();
                DataType.applyClearName(instance);
                return this;
            }

            @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
            public String getName() {
                return instance.getName();
            }

            @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
            public ByteString getNameBytes() {
                return instance.getNameBytes();
            }

            @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
            public boolean hasName() {
                return instance.hasName();
            }

            /**
             * Null throws inside the instance setter after copyOnWrite, leaving the name
             * unchanged.
             */
            public Builder setName(String str) {
                copyOnWrite();
                DataType.applySetName(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the name present.
             */
            public Builder setNameBytes(ByteString bytes) {
                copyOnWrite();
                DataType.applySetNameBytes(instance, bytes);
                return this;
            }
        }

        static {
            // Creates and registers the shared empty DataType under its class.
            DataType dataType = new DataType();
            DEFAULT_INSTANCE = dataType;
            GeneratedMessageLite.registerDefaultInstance(DataType.class, dataType);
        }

        public static DataType getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applyClearName(DataType dataType) {
            dataType.clearName();
        }

        public static void applySetName(DataType dataType, String str) {
            dataType.setName(str);
        }

        public static void applySetNameBytes(DataType dataType, ByteString bytes) {
            dataType.setNameBytes(bytes);
        }

        /**
         * -2 is the complement of 1, the only presence bit here.
         */
        public final void clearName() {
            this.bitField0_ &= -2;
            this.name_ = getDefaultInstance().getName();
        }

        public static DataType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder from the empty DataType.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DataType dataType) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(dataType);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one DataType; returns null if
         * the stream is already at its end.
         */
        public static DataType parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (DataType) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DataType parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (DataType) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one DataType.
         */
        public static DataType parseFrom(InputStream inputStream) throws IOException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DataType parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataType parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DataType parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static DataType parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DataType parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static DataType parseFrom(CodedInputStream input) throws IOException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DataType parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static DataType parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DataType parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (DataType) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<DataType> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Null throws before anything changes; then sets the bit and stores the name.
         */
        public final void setName(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.name_ = str;
        }

        /**
         * Decodes first, then sets the bit, so a failed decode leaves both unchanged.
         */
        public final void setNameBytes(ByteString bytes) {
            this.name_ = bytes.toStringUtf8();
            this.bitField0_ |= 1;
        }

        /**
         * Same dispatch as DataOrigin, with the name as the only stored field.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataType();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Presence word first, then the storage for tag 1.
                    Object[] fieldInfo = {"bitField0_", "name_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<DataType> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every DataType as initialized without checking fields.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
        public String getName() {
            return this.name_;
        }

        /**
         * Encodes on every call, so each call allocates a new ByteString.
         */
        @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        /**
         * Tests presence value 1.
         */
        @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    /**
     * Read-only view implemented by DataType and its Builder.
     */
    public interface DataTypeOrBuilder extends MessageLiteOrBuilder {
        String getName();

        ByteString getNameBytes();

        boolean hasName();
    }

    /**
     * Message with four optional strings, identifier, manufacturer, model and type, whose presence
     * values are 1, 2, 4 and 8 in bitField0_, matching tags 1 to 4.
     */
    public static final class Device extends GeneratedMessageLite<Device, Device.Builder> implements DeviceOrBuilder {
        private static final Device DEFAULT_INSTANCE;
        public static final int IDENTIFIER_FIELD_NUMBER = 1;
        public static final int MANUFACTURER_FIELD_NUMBER = 2;
        public static final int MODEL_FIELD_NUMBER = 3;
        private static volatile Parser<Device> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 4;
        /**
         * Presence word using the values 1, 2, 4 and 8 for the four strings.
         */
        private int bitField0_;
        private String identifier_ = "";
        private String manufacturer_ = "";
        private String model_ = "";
        private String type_ = "";

        /**
         * Builder for Device; each mutator copies the instance first so built messages keep their
         * strings.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Device, Builder> implements DeviceOrBuilder {
            public Builder() {
                super(Device.getBuilderDefaultInstance());
            }

            /**
             * Clears presence value 1 and resets the identifier to the default instance's value.
             */
            public Builder clearIdentifier() {
                copyOnWrite();
                Device.applyClearIdentifier(instance);
                return this;
            }

            /**
             * Clears presence value 2 and resets the manufacturer.
             */
            public Builder clearManufacturer() {
                copyOnWrite();
                Device.applyClearManufacturer(instance);
                return this;
            }

            /**
             * Clears presence value 4 and resets the model.
             */
            public Builder clearModel() {
                copyOnWrite();
                Device.applyClearModel(instance);
                return this;
            }

            /**
             * Clears presence value 8 and resets the type.
             */
            public Builder clearType() {
                copyOnWrite();
                Device.applyClearType(instance);
                return this;
            }

            /**
             * Reads the current instance without building.
             */
            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getIdentifier() {
                return instance.getIdentifier();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public ByteString getIdentifierBytes() {
                return instance.getIdentifierBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getManufacturer() {
                return instance.getManufacturer();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public ByteString getManufacturerBytes() {
                return instance.getManufacturerBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getModel() {
                return instance.getModel();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public ByteString getModelBytes() {
                return instance.getModelBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getType() {
                return instance.getType();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public ByteString getTypeBytes() {
                return instance.getTypeBytes();
            }

            /**
             * True after a set until the next clear, regardless of the stored string.
             */
            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasIdentifier() {
                return instance.hasIdentifier();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasManufacturer() {
                return instance.hasManufacturer();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasModel() {
                return instance.hasModel();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasType() {
                return instance.hasType();
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setIdentifier(String str) {
                copyOnWrite();
                Device.applySetIdentifier(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the identifier present.
             */
            public Builder setIdentifierBytes(ByteString bytes) {
                copyOnWrite();
                Device.applySetIdentifierBytes(instance, bytes);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setManufacturer(String str) {
                copyOnWrite();
                Device.applySetManufacturer(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the manufacturer present.
             */
            public Builder setManufacturerBytes(ByteString bytes) {
                copyOnWrite();
                Device.applySetManufacturerBytes(instance, bytes);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setModel(String str) {
                copyOnWrite();
                Device.applySetModel(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the model present.
             */
            public Builder setModelBytes(ByteString bytes) {
                copyOnWrite();
                Device.applySetModelBytes(instance, bytes);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setType(String str) {
                copyOnWrite();
                Device.applySetType(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the type present.
             */
            public Builder setTypeBytes(ByteString bytes) {
                copyOnWrite();
                Device.applySetTypeBytes(instance, bytes);
                return this;
            }
        }

        static {
            // Creates and registers the shared empty Device under its class.
            Device device = new Device();
            DEFAULT_INSTANCE = device;
            GeneratedMessageLite.registerDefaultInstance(Device.class, device);
        }

        public static Device getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static bridges from the Builder to the instance's clear and set methods follow; they add
         * no checks of their own.
         */
        public static void applyClearIdentifier(Device device) {
            device.clearIdentifier();
        }

        public static void applyClearManufacturer(Device device) {
            device.clearManufacturer();
        }

        public static void applyClearModel(Device device) {
            device.clearModel();
        }

        public static void applyClearType(Device device) {
            device.clearType();
        }

        public static void applySetIdentifier(Device device, String str) {
            device.setIdentifier(str);
        }

        public static void applySetIdentifierBytes(Device device, ByteString bytes) {
            device.setIdentifierBytes(bytes);
        }

        public static void applySetManufacturer(Device device, String str) {
            device.setManufacturer(str);
        }

        public static void applySetManufacturerBytes(Device device, ByteString bytes) {
            device.setManufacturerBytes(bytes);
        }

        public static void applySetModel(Device device, String str) {
            device.setModel(str);
        }

        public static void applySetModelBytes(Device device, ByteString bytes) {
            device.setModelBytes(bytes);
        }

        public static void applySetType(Device device, String str) {
            device.setType(str);
        }

        public static void applySetTypeBytes(Device device, ByteString bytes) {
            device.setTypeBytes(bytes);
        }

        /**
         * -2 is the complement of 1, so only the identifier bit drops.
         */
        public final void clearIdentifier() {
            this.bitField0_ &= -2;
            this.identifier_ = getDefaultInstance().getIdentifier();
        }

        /**
         * -3 is the complement of 2, the manufacturer bit.
         */
        public final void clearManufacturer() {
            this.bitField0_ &= -3;
            this.manufacturer_ = getDefaultInstance().getManufacturer();
        }

        /**
         * -5 is the complement of 4, the model bit.
         */
        public final void clearModel() {
            this.bitField0_ &= -5;
            this.model_ = getDefaultInstance().getModel();
        }

        /**
         * -9 is the complement of 8, the type bit.
         */
        public final void clearType() {
            this.bitField0_ &= -9;
            this.type_ = getDefaultInstance().getType();
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder from the empty Device.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Starts a builder holding the given device's strings; the argument is left as it is.
         */
        public static Builder newBuilder(Device device) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(device);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one Device; returns null if the
         * stream is already at its end.
         */
        public static Device parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Device) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Device) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one Device.
         */
        public static Device parseFrom(InputStream inputStream) throws IOException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Device parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Device parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Device parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Device parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Device parseFrom(CodedInputStream input) throws IOException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Device parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static Device parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Device parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Device) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<Device> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Null throws before anything changes; sets presence value 1.
         */
        public final void setIdentifier(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.identifier_ = str;
        }

        /**
         * Decodes first, then sets presence value 1.
         */
        public final void setIdentifierBytes(ByteString bytes) {
            this.identifier_ = bytes.toStringUtf8();
            this.bitField0_ |= 1;
        }

        /**
         * Null throws before anything changes; sets presence value 2.
         */
        public final void setManufacturer(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.manufacturer_ = str;
        }

        /**
         * Decodes first, then sets presence value 2.
         */
        public final void setManufacturerBytes(ByteString bytes) {
            this.manufacturer_ = bytes.toStringUtf8();
            this.bitField0_ |= 2;
        }

        /**
         * Null throws before anything changes; sets presence value 4.
         */
        public final void setModel(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.model_ = str;
        }

        /**
         * Decodes first, then sets presence value 4.
         */
        public final void setModelBytes(ByteString bytes) {
            this.model_ = bytes.toStringUtf8();
            this.bitField0_ |= 4;
        }

        /**
         * Null throws before anything changes; sets presence value 8.
         */
        public final void setType(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.type_ = str;
        }

        /**
         * Decodes first, then sets presence value 8.
         */
        public final void setTypeBytes(ByteString bytes) {
            this.type_ = bytes.toStringUtf8();
            this.bitField0_ |= 8;
        }

        /**
         * Same dispatch as the other messages, describing four string fields.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Device();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Presence word first, then the four strings in tag order 1 to 4.
                    Object[] fieldInfo = {"bitField0_", "identifier_", "manufacturer_", "model_", "type_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every Device as initialized without checking fields.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getIdentifier() {
            return this.identifier_;
        }

        /**
         * Encodes on every call; the same holds for the other Bytes getters below.
         */
        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public ByteString getIdentifierBytes() {
            return ByteString.copyFromUtf8(this.identifier_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getManufacturer() {
            return this.manufacturer_;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public ByteString getManufacturerBytes() {
            return ByteString.copyFromUtf8(this.manufacturer_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getModel() {
            return this.model_;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public ByteString getModelBytes() {
            return ByteString.copyFromUtf8(this.model_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getType() {
            return this.type_;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public ByteString getTypeBytes() {
            return ByteString.copyFromUtf8(this.type_);
        }

        /**
         * Tests presence value 1.
         */
        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasIdentifier() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Tests presence value 2.
         */
        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasManufacturer() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Tests presence value 4.
         */
        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasModel() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Tests presence value 8.
         */
        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 8) != 0;
        }
    }

    /**
     * Read-only view implemented by Device and its Builder.
     */
    public interface DeviceOrBuilder extends MessageLiteOrBuilder {
        String getIdentifier();

        ByteString getIdentifierBytes();

        String getManufacturer();

        ByteString getManufacturerBytes();

        String getModel();

        ByteString getModelBytes();

        String getType();

        ByteString getTypeBytes();

        boolean hasIdentifier();

        boolean hasManufacturer();

        boolean hasModel();

        boolean hasType();
    }

    /**
     * Message for values over a time span: epoch-millisecond start and end, local date-time
     * strings for both ends and a zone offset, each with a presence bit, plus string-keyed double
     * and long maps and a list of DataOrigin entries that have no presence bits.
     */
    public static final class IntervalDataPoint extends GeneratedMessageLite<IntervalDataPoint, IntervalDataPoint.Builder> implements IntervalDataPointOrBuilder {
        /**
         * Wire tags; the field info in dynamicMethod lists storage in tag order 1 through 8.
         */
        public static final int DATA_ORIGINS_FIELD_NUMBER = 8;
        public static final int DOUBLE_VALUES_FIELD_NUMBER = 6;
        public static final int END_LOCAL_DATE_TIME_FIELD_NUMBER = 4;
        public static final int END_TIME_EPOCH_MS_FIELD_NUMBER = 2;
        private static final IntervalDataPoint DEFAULT_INSTANCE;
        public static final int LONG_VALUES_FIELD_NUMBER = 7;
        private static volatile Parser<IntervalDataPoint> PARSER = null;
        public static final int START_LOCAL_DATE_TIME_FIELD_NUMBER = 3;
        public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 1;
        public static final int ZONE_OFFSET_SECONDS_FIELD_NUMBER = 5;
        /**
         * Presence bits: 1 start time, 2 end time, 4 start local date-time, 8 end local date-time,
         * 16 zone offset.
         */
        private int bitField0_;
        private long endTimeEpochMs_;
        private long startTimeEpochMs_;
        private int zoneOffsetSeconds_;
        /**
         * Starts as the shared empty map field; getMutableDoubleValues swaps in a modifiable copy
         * before the first write.
         */
        private MapFieldLite<String, Double> doubleValues_ = MapFieldLite.emptyMapField();
        /**
         * Same copy-before-write scheme as doubleValues_, with long values.
         */
        private MapFieldLite<String, Long> longValues_ = MapFieldLite.emptyMapField();
        private String startLocalDateTime_ = "";
        private String endLocalDateTime_ = "";
        /**
         * Shared empty list until the first change; ensureDataOriginsIsMutable swaps in a
         * modifiable copy.
         */
        private Internal.ProtobufList<DataOrigin> dataOrigins_ = GeneratedMessageLite.emptyProtobufList();

        /**
         * Builder for IntervalDataPoint; each mutator copies the instance first so built messages
         * keep their maps and list.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<IntervalDataPoint, Builder> implements IntervalDataPointOrBuilder {
            public Builder() {
                super(IntervalDataPoint.getBuilderDefaultInstance());
            }

            /**
             * Appends in iteration order; null elements make the library's addAll throw
             * NullPointerException.
             */
            public Builder addAllDataOrigins(Iterable<? extends DataOrigin> iterable) {
                copyOnWrite();
                IntervalDataPoint.applyAddAllDataOrigins(instance, iterable);
                return this;
            }

            /**
             * Builds the nested builder now and inserts the result at index i, from 0 to the
             * current size.
             */
            public Builder addDataOrigins(int i, DataOrigin.Builder builder) {
                copyOnWrite();
                IntervalDataPoint.applyAddDataOriginAt(instance, i, (DataOrigin) builder.build());
                return this;
            }

            /**
             * Inserts at index i, shifting later entries right; null throws NullPointerException.
             */
            public Builder addDataOrigins(int i, DataOrigin dataOrigin) {
                copyOnWrite();
                IntervalDataPoint.applyAddDataOriginAt(instance, i, dataOrigin);
                return this;
            }

            /**
             * Builds the nested builder now and appends the result.
             */
            public Builder addDataOrigins(DataOrigin.Builder builder) {
                copyOnWrite();
                IntervalDataPoint.applyAddDataOrigin(instance, (DataOrigin) builder.build());
                return this;
            }

            /**
             * Appends one origin; null throws NullPointerException.
             */
            public Builder addDataOrigins(DataOrigin dataOrigin) {
                copyOnWrite();
                IntervalDataPoint.applyAddDataOrigin(instance, dataOrigin);
                return this;
            }

            /**
             * Swaps in the shared empty list rather than clearing in place.
             */
            public Builder clearDataOrigins() {
                copyOnWrite();
                IntervalDataPoint.applyClearDataOrigins(instance);
                return this;
            }

            /**
             * Copies the map first if it is frozen or shared, then empties the copy.
             */
            public Builder clearDoubleValues() {
                copyOnWrite();
                IntervalDataPoint.getMutableDoubleValuesOf(instance).clear();
                return this;
            }

            /**
             * Clears presence value 8 and resets the string to the default instance's value.
             */
            public Builder clearEndLocalDateTime() {
                copyOnWrite();
                IntervalDataPoint.clearEndLocalDateTimeOn(instance);
                return this;
            }

            /**
             * Clears presence value 2 and resets the time to 0.
             */
            public Builder clearEndTimeEpochMs() {
                copyOnWrite();
                IntervalDataPoint.clearEndTimeEpochMsOn(instance);
                return this;
            }

            /**
             * Copies the map first if it is frozen or shared, then empties the copy.
             */
            public Builder clearLongValues() {
                copyOnWrite();
                IntervalDataPoint.getMutableLongValuesOf(instance).clear();
                return this;
            }

            /**
             * Clears presence value 4 and resets the string.
             */
            public Builder clearStartLocalDateTime() {
                copyOnWrite();
                IntervalDataPoint.clearStartLocalDateTimeOn(instance);
                return this;
            }

            /**
             * Clears presence value 1 and resets the time to 0.
             */
            public Builder clearStartTimeEpochMs() {
                copyOnWrite();
                IntervalDataPoint.clearStartTimeEpochMsOn(instance);
                return this;
            }

            /**
             * Clears presence value 16 and resets the offset to 0.
             */
            public Builder clearZoneOffsetSeconds() {
                copyOnWrite();
                IntervalDataPoint.clearZoneOffsetSecondsOn(instance);
                return this;
            }

            /**
             * A null key throws NullPointerException before the lookup.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean containsDoubleValues(String str) {
                Objects.requireNonNull(str);
                return ((IntervalDataPoint) instance).getDoubleValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean containsLongValues(String str) {
                Objects.requireNonNull(str);
                return ((IntervalDataPoint) instance).getLongValuesMap().containsKey(str);
            }

            /**
             * Index must lie from 0 to count minus 1.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public DataOrigin getDataOrigins(int i) {
                return instance.getDataOrigins(i);
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getDataOriginsCount() {
                return instance.getDataOriginsCount();
            }

            /**
             * Read-only view over the list object held at call time.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public List<DataOrigin> getDataOriginsList() {
                return Collections.unmodifiableList(((IntervalDataPoint) instance).getDataOriginsList());
            }

            /**
             * Unboxes the stored Double; an absent key raises IllegalArgumentException instead of
             * returning 0.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public double getDoubleValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Double> doubleValuesMap = ((IntervalDataPoint) instance).getDoubleValuesMap();
                if (doubleValuesMap.containsKey(str)) {
                    return doubleValuesMap.get(str).doubleValue();
                }
                throw new IllegalArgumentException();
            }

            /**
             * Returns d when the key is absent, so a stored 0.0 and a missing key can only be told
             * apart with containsDoubleValues.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public double getDoubleValueOrDefault(String str, double d) {
                Objects.requireNonNull(str);
                Map<String, Double> doubleValuesMap = ((IntervalDataPoint) instance).getDoubleValuesMap();
                return doubleValuesMap.containsKey(str) ? doubleValuesMap.get(str).doubleValue() : d;
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getDoubleValuesCount() {
                return ((IntervalDataPoint) instance).getDoubleValuesMap().size();
            }

            /**
             * Kept for older callers; same result as getDoubleValuesMap.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            @Deprecated
            public Map<String, Double> getDoubleValuesMapAlias() {
                return getDoubleValuesMap();
            }

            /**
             * Read-only view; edits go through the put, remove and clear methods.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public Map<String, Double> getDoubleValuesMap() {
                return Collections.unmodifiableMap(((IntervalDataPoint) instance).getDoubleValuesMap());
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public String getEndLocalDateTime() {
                return instance.getEndLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public ByteString getEndLocalDateTimeBytes() {
                return instance.getEndLocalDateTimeBytes();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getEndTimeEpochMs() {
                return instance.getEndTimeEpochMs();
            }

            /**
             * Unboxes the stored Long; an absent key raises IllegalArgumentException.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getLongValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Long> longValuesMap = ((IntervalDataPoint) instance).getLongValuesMap();
                if (longValuesMap.containsKey(str)) {
                    return longValuesMap.get(str).longValue();
                }
                throw new IllegalArgumentException();
            }

            /**
             * Returns j when the key is absent.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getLongValueOrDefault(String str, long j) {
                Objects.requireNonNull(str);
                Map<String, Long> longValuesMap = ((IntervalDataPoint) instance).getLongValuesMap();
                return longValuesMap.containsKey(str) ? longValuesMap.get(str).longValue() : j;
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getLongValuesCount() {
                return ((IntervalDataPoint) instance).getLongValuesMap().size();
            }

            /**
             * Kept for older callers; same result as getLongValuesMap.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            @Deprecated
            public Map<String, Long> getLongValuesMapAlias() {
                return getLongValuesMap();
            }

            /**
             * Read-only view; edits go through the put, remove and clear methods.
             */
            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public Map<String, Long> getLongValuesMap() {
                return Collections.unmodifiableMap(((IntervalDataPoint) instance).getLongValuesMap());
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public String getStartLocalDateTime() {
                return instance.getStartLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public ByteString getStartLocalDateTimeBytes() {
                return instance.getStartLocalDateTimeBytes();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getStartTimeEpochMs() {
                return instance.getStartTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getZoneOffsetSeconds() {
                return instance.getZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasEndLocalDateTime() {
                return instance.hasEndLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasEndTimeEpochMs() {
                return instance.hasEndTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasStartLocalDateTime() {
                return instance.hasStartLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasStartTimeEpochMs() {
                return instance.hasStartTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasZoneOffsetSeconds() {
                return instance.hasZoneOffsetSeconds();
            }

            /**
             * Copies every entry; keys already present get the new value.
             */
            public Builder putAllDoubleValues(Map<String, Double> map) {
                copyOnWrite();
                IntervalDataPoint.getMutableDoubleValuesOf(instance).putAll(map);
                return this;
            }

            /**
             * Copies every entry; keys already present get the new value.
             */
            public Builder putAllLongValues(Map<String, Long> map) {
                copyOnWrite();
                IntervalDataPoint.getMutableLongValuesOf(instance).putAll(map);
                return this;
            }

            /**
             * The key is checked before copyOnWrite, so a null key leaves the builder untouched;
             * the double is boxed for storage.
             */
            public Builder putDoubleValue(String str, double d) {
                Objects.requireNonNull(str);
                copyOnWrite();
                IntervalDataPoint.getMutableDoubleValuesOf(instance).put(str, Double.valueOf(d));
                return this;
            }

            /**
             * Same order as putDoubleValue; the long is boxed for storage.
             */
            public Builder putLongValue(String str, long j) {
                Objects.requireNonNull(str);
                copyOnWrite();
                IntervalDataPoint.getMutableLongValuesOf(instance).put(str, Long.valueOf(j));
                return this;
            }

            /**
             * Removes the origin at index i and shifts later ones left.
             */
            public Builder removeDataOrigins(int i) {
                copyOnWrite();
                IntervalDataPoint.applyRemoveDataOrigin(instance, i);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeDoubleValue(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                IntervalDataPoint.getMutableDoubleValuesOf(instance).remove(str);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeLongValue(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                IntervalDataPoint.getMutableLongValuesOf(instance).remove(str);
                return this;
            }

            /**
             * Builds the nested builder now and puts the result at index i, which must already
             * exist.
             */
            public Builder setDataOrigins(int i, DataOrigin.Builder builder) {
                copyOnWrite();
                IntervalDataPoint.applySetDataOrigin(instance, i, (DataOrigin) builder.build());
                return this;
            }

            /**
             * Replaces the origin at index i, which must already exist; null throws
             * NullPointerException.
             */
            public Builder setDataOrigins(int i, DataOrigin dataOrigin) {
                copyOnWrite();
                IntervalDataPoint.applySetDataOrigin(instance, i, dataOrigin);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setEndLocalDateTime(String str) {
                copyOnWrite();
                IntervalDataPoint.applySetEndLocalDateTime(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the field present.
             */
            public Builder setEndLocalDateTimeBytes(ByteString bytes) {
                copyOnWrite();
                IntervalDataPoint.applySetEndLocalDateTimeBytes(instance, bytes);
                return this;
            }

            /**
             * Accepts any long; no comparison with the start time is made.
             */
            public Builder setEndTimeEpochMs(long j) {
                copyOnWrite();
                IntervalDataPoint.applySetEndTimeEpochMs(instance, j);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite.
             */
            public Builder setStartLocalDateTime(String str) {
                copyOnWrite();
                IntervalDataPoint.applySetStartLocalDateTime(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and marks the field present.
             */
            public Builder setStartLocalDateTimeBytes(ByteString bytes) {
                copyOnWrite();
                IntervalDataPoint.applySetStartLocalDateTimeBytes(instance, bytes);
                return this;
            }

            /**
             * Accepts any long and marks the field present.
             */
            public Builder setStartTimeEpochMs(long j) {
                copyOnWrite();
                IntervalDataPoint.applySetStartTimeEpochMs(instance, j);
                return this;
            }

            /**
             * Accepts any int and marks the field present.
             */
            public Builder setZoneOffsetSeconds(int i) {
                copyOnWrite();
                IntervalDataPoint.applySetZoneOffsetSeconds(instance, i);
                return this;
            }
        }

        /**
         * Map entry prototype for doubleValues: string keys and double values with 0.0 as the
         * value default.
         */
        public static final class DoubleValuesDefaults {
            public static final MapEntryLite<String, Double> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.DOUBLE, Double.valueOf(0.0d));
        }

        /**
         * Map entry prototype for longValues: string keys and 64-bit integer values with 0 as the
         * value default.
         */
        public static final class LongValuesDefaults {
            public static final MapEntryLite<String, Long> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
        }

        static {
            // Creates and registers the shared empty IntervalDataPoint under its class.
            IntervalDataPoint intervalDataPoint = new IntervalDataPoint();
            DEFAULT_INSTANCE = intervalDataPoint;
            GeneratedMessageLite.registerDefaultInstance(IntervalDataPoint.class, intervalDataPoint);
        }

        public static IntervalDataPoint getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Raw Iterable parameter; the typed Builder method is what supplies DataOrigin elements.
         */
        public static void applyAddAllDataOrigins(IntervalDataPoint intervalDataPoint, Iterable iterable) {
            intervalDataPoint.addAllDataOrigins(iterable);
        }

        public static void applyAddDataOrigin(IntervalDataPoint intervalDataPoint, DataOrigin dataOrigin) {
            intervalDataPoint.addDataOrigins(dataOrigin);
        }

        public static void applyAddDataOriginAt(IntervalDataPoint intervalDataPoint, int i, DataOrigin dataOrigin) {
            intervalDataPoint.addDataOrigins(i, dataOrigin);
        }

        public static void applyClearDataOrigins(IntervalDataPoint intervalDataPoint) {
            intervalDataPoint.clearDataOrigins();
        }

        public static void applyRemoveDataOrigin(IntervalDataPoint intervalDataPoint, int i) {
            intervalDataPoint.removeDataOrigins(i);
        }

        public static void applySetDataOrigin(IntervalDataPoint intervalDataPoint, int i, DataOrigin dataOrigin) {
            intervalDataPoint.setDataOrigins(i, dataOrigin);
        }

        public static void applySetEndLocalDateTime(IntervalDataPoint intervalDataPoint, String str) {
            intervalDataPoint.setEndLocalDateTime(str);
        }

        public static void applySetEndLocalDateTimeBytes(IntervalDataPoint intervalDataPoint, ByteString bytes) {
            intervalDataPoint.setEndLocalDateTimeBytes(bytes);
        }

        public static void applySetEndTimeEpochMs(IntervalDataPoint intervalDataPoint, long j) {
            intervalDataPoint.setEndTimeEpochMs(j);
        }

        public static void applySetStartLocalDateTime(IntervalDataPoint intervalDataPoint, String str) {
            intervalDataPoint.setStartLocalDateTime(str);
        }

        public static void applySetStartLocalDateTimeBytes(IntervalDataPoint intervalDataPoint, ByteString bytes) {
            intervalDataPoint.setStartLocalDateTimeBytes(bytes);
        }

        public static void applySetStartTimeEpochMs(IntervalDataPoint intervalDataPoint, long j) {
            intervalDataPoint.setStartTimeEpochMs(j);
        }

        public static void applySetZoneOffsetSeconds(IntervalDataPoint intervalDataPoint, int i) {
            intervalDataPoint.setZoneOffsetSeconds(i);
        }

        public static void clearEndLocalDateTimeOn(IntervalDataPoint intervalDataPoint) {
            intervalDataPoint.clearEndLocalDateTime();
        }

        public static void clearEndTimeEpochMsOn(IntervalDataPoint intervalDataPoint) {
            intervalDataPoint.clearEndTimeEpochMs();
        }

        public static void clearStartLocalDateTimeOn(IntervalDataPoint intervalDataPoint) {
            intervalDataPoint.clearStartLocalDateTime();
        }

        public static void clearStartTimeEpochMsOn(IntervalDataPoint intervalDataPoint) {
            intervalDataPoint.clearStartTimeEpochMs();
        }

        public static void clearZoneOffsetSecondsOn(IntervalDataPoint intervalDataPoint) {
            intervalDataPoint.clearZoneOffsetSeconds();
        }

        /**
         * Returns a raw Map for the Builder's put, remove and clear calls; the copy-if-frozen step
         * happens inside getMutableDoubleValuesMap.
         */
        public static Map getMutableDoubleValuesOf(IntervalDataPoint intervalDataPoint) {
            return intervalDataPoint.getMutableDoubleValuesMap();
        }

        /**
         * Same as above for the long map.
         */
        public static Map getMutableLongValuesOf(IntervalDataPoint intervalDataPoint) {
            return intervalDataPoint.getMutableLongValuesMap();
        }

        /**
         * Makes the list modifiable first, then appends in iteration order.
         */
        public final void addAllDataOrigins(Iterable<? extends DataOrigin> iterable) {
            ensureDataOriginsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.dataOrigins_);
        }

        /**
         * Null check, then copy if needed, then insert, so a null origin leaves the list as it
         * was.
         */
        public final void addDataOrigins(int i, DataOrigin dataOrigin) {
            dataOrigin.getClass();
            ensureDataOriginsIsMutable();
            this.dataOrigins_.add(i, dataOrigin);
        }

        /**
         * Same order as the indexed add: check, copy if needed, append.
         */
        public final void addDataOrigins(DataOrigin dataOrigin) {
            dataOrigin.getClass();
            ensureDataOriginsIsMutable();
            this.dataOrigins_.add(dataOrigin);
        }

        /**
         * Replaces the list with the shared empty list.
         */
        public final void clearDataOrigins() {
            this.dataOrigins_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * -9 is the complement of 8, the end local date-time bit.
         */
        public final void clearEndLocalDateTime() {
            this.bitField0_ &= -9;
            this.endLocalDateTime_ = getDefaultInstance().getEndLocalDateTime();
        }

        /**
         * -3 is the complement of 2, the end time bit.
         */
        public final void clearEndTimeEpochMs() {
            this.bitField0_ &= -3;
            this.endTimeEpochMs_ = 0L;
        }

        /**
         * -5 is the complement of 4, the start local date-time bit.
         */
        public final void clearStartLocalDateTime() {
            this.bitField0_ &= -5;
            this.startLocalDateTime_ = getDefaultInstance().getStartLocalDateTime();
        }

        /**
         * -2 is the complement of 1, the start time bit.
         */
        public final void clearStartTimeEpochMs() {
            this.bitField0_ &= -2;
            this.startTimeEpochMs_ = 0L;
        }

        /**
         * -17 is the complement of 16, the zone offset bit.
         */
        public final void clearZoneOffsetSeconds() {
            this.bitField0_ &= -17;
            this.zoneOffsetSeconds_ = 0;
        }

        /**
         * Copies only when the list is not modifiable, then leaves later calls with nothing to do.
         */
        public final void ensureDataOriginsIsMutable() {
            Internal.ProtobufList<DataOrigin> dataOrigins = this.dataOrigins_;
            if (dataOrigins.isModifiable()) {
                return;
            }
            this.dataOrigins_ = GeneratedMessageLite.mutableCopy(dataOrigins);
        }

        public static IntervalDataPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Copy on first write: a frozen or shared empty map is replaced by a modifiable copy with
         * the same entries.
         */
        public final MapFieldLite<String, Double> getMutableDoubleValues() {
            if (!this.doubleValues_.isMutable()) {
                this.doubleValues_ = this.doubleValues_.mutableCopy();
            }
            return this.doubleValues_;
        }

        /**
         * Same copy-on-first-write step for the long map.
         */
        public final MapFieldLite<String, Long> getMutableLongValues() {
            if (!this.longValues_.isMutable()) {
                this.longValues_ = this.longValues_.mutableCopy();
            }
            return this.longValues_;
        }

        public final Map<String, Double> getMutableDoubleValuesMap() {
            return getMutableDoubleValues();
        }

        public final Map<String, Long> getMutableLongValuesMap() {
            return getMutableLongValues();
        }

        /**
         * Starts a builder from the empty IntervalDataPoint.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Starts a builder holding the given message's fields; the argument is left as it is.
         */
        public static Builder newBuilder(IntervalDataPoint intervalDataPoint) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(intervalDataPoint);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one message; returns null if
         * the stream is already at its end.
         */
        public static IntervalDataPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (IntervalDataPoint) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IntervalDataPoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (IntervalDataPoint) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one message.
         */
        public static IntervalDataPoint parseFrom(InputStream inputStream) throws IOException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static IntervalDataPoint parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static IntervalDataPoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IntervalDataPoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static IntervalDataPoint parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static IntervalDataPoint parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static IntervalDataPoint parseFrom(CodedInputStream input) throws IOException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static IntervalDataPoint parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static IntervalDataPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static IntervalDataPoint parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (IntervalDataPoint) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<IntervalDataPoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Makes the list modifiable first, then removes by index.
         */
        public final void removeDataOrigins(int i) {
            ensureDataOriginsIsMutable();
            this.dataOrigins_.remove(i);
        }

        /**
         * Null check, then copy if needed, then replace at index i, which must already exist.
         */
        public final void setDataOrigins(int i, DataOrigin dataOrigin) {
            Objects.requireNonNull(dataOrigin);
            ensureDataOriginsIsMutable();
            this.dataOrigins_.set(i, dataOrigin);
        }

        /**
         * Null throws before anything changes; sets presence value 8.
         */
        public final void setEndLocalDateTime(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.endLocalDateTime_ = str;
        }

        /**
         * Decodes first, then sets presence value 8.
         */
        public final void setEndLocalDateTimeBytes(ByteString bytes) {
            this.endLocalDateTime_ = bytes.toStringUtf8();
            this.bitField0_ |= 8;
        }

        /**
         * Sets presence value 2.
         */
        public final void setEndTimeEpochMs(long j) {
            this.bitField0_ |= 2;
            this.endTimeEpochMs_ = j;
        }

        /**
         * Null throws before anything changes; sets presence value 4.
         */
        public final void setStartLocalDateTime(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.startLocalDateTime_ = str;
        }

        /**
         * Decodes first, then sets presence value 4.
         */
        public final void setStartLocalDateTimeBytes(ByteString bytes) {
            this.startLocalDateTime_ = bytes.toStringUtf8();
            this.bitField0_ |= 4;
        }

        /**
         * Sets presence value 1.
         */
        public final void setStartTimeEpochMs(long j) {
            this.bitField0_ |= 1;
            this.startTimeEpochMs_ = j;
        }

        /**
         * Sets presence value 16.
         */
        public final void setZoneOffsetSeconds(int i) {
            this.bitField0_ |= 16;
            this.zoneOffsetSeconds_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IntervalDataPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Storage names in tag order after the presence word; each map is followed by
                    // its entry prototype and the origin list by its element class.
                    Object[] fieldInfo = {"bitField0_", "startTimeEpochMs_", "endTimeEpochMs_", "startLocalDateTime_", "endLocalDateTime_", "zoneOffsetSeconds_", "doubleValues_", DoubleValuesDefaults.defaultEntry, "longValues_", LongValuesDefaults.defaultEntry, "dataOrigins_", DataOrigin.class};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<IntervalDataPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (IntervalDataPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every IntervalDataPoint as initialized without checking fields.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean containsDoubleValues(String str) {
            Objects.requireNonNull(str);
            return internalGetDoubleValues().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean containsLongValues(String str) {
            Objects.requireNonNull(str);
            return internalGetLongValues().containsKey(str);
        }

        /**
         * Index outside 0 to count minus 1 makes the list throw IndexOutOfBoundsException.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public DataOrigin getDataOrigins(int i) {
            return this.dataOrigins_.get(i);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public int getDataOriginsCount() {
            return this.dataOrigins_.size();
        }

        /**
         * Returns the stored list object itself rather than a copy.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public List<DataOrigin> getDataOriginsList() {
            return this.dataOrigins_;
        }

        public DataOriginOrBuilder getDataOriginsOrBuilder(int i) {
            return this.dataOrigins_.get(i);
        }

        public List<? extends DataOriginOrBuilder> getDataOriginsOrBuilderList() {
            return this.dataOrigins_;
        }

        /**
         * An absent key raises IllegalArgumentException; a present key's Double is unboxed.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public double getDoubleValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Double> internalGetDoubleValues = internalGetDoubleValues();
            if (internalGetDoubleValues.containsKey(str)) {
                return internalGetDoubleValues.get(str).doubleValue();
            }
            throw new IllegalArgumentException();
        }

        /**
         * Returns d when the key is absent.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public double getDoubleValueOrDefault(String str, double d) {
            Objects.requireNonNull(str);
            Map<String, Double> internalGetDoubleValues = internalGetDoubleValues();
            return internalGetDoubleValues.containsKey(str) ? internalGetDoubleValues.get(str).doubleValue() : d;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public int getDoubleValuesCount() {
            return internalGetDoubleValues().size();
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        @Deprecated
        public Map<String, Double> getDoubleValuesMapAlias() {
            return getDoubleValuesMap();
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public Map<String, Double> getDoubleValuesMap() {
            return Collections.unmodifiableMap(internalGetDoubleValues());
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public String getEndLocalDateTime() {
            return this.endLocalDateTime_;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public ByteString getEndLocalDateTimeBytes() {
            return ByteString.copyFromUtf8(this.endLocalDateTime_);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getEndTimeEpochMs() {
            return this.endTimeEpochMs_;
        }

        /**
         * Raw field without copying; the read paths use it and must not write to it.
         */
        public final MapFieldLite<String, Double> internalGetDoubleValues() {
            return this.doubleValues_;
        }

        public final MapFieldLite<String, Long> internalGetLongValues() {
            return this.longValues_;
        }

        /**
         * An absent key raises IllegalArgumentException; a present key's Long is unboxed.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getLongValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Long> internalGetLongValues = internalGetLongValues();
            if (internalGetLongValues.containsKey(str)) {
                return internalGetLongValues.get(str).longValue();
            }
            throw new IllegalArgumentException();
        }

        /**
         * Returns j when the key is absent.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getLongValueOrDefault(String str, long j) {
            Objects.requireNonNull(str);
            Map<String, Long> internalGetLongValues = internalGetLongValues();
            return internalGetLongValues.containsKey(str) ? internalGetLongValues.get(str).longValue() : j;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public int getLongValuesCount() {
            return internalGetLongValues().size();
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        @Deprecated
        public Map<String, Long> getLongValuesMapAlias() {
            return getLongValuesMap();
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public Map<String, Long> getLongValuesMap() {
            return Collections.unmodifiableMap(internalGetLongValues());
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public String getStartLocalDateTime() {
            return this.startLocalDateTime_;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public ByteString getStartLocalDateTimeBytes() {
            return ByteString.copyFromUtf8(this.startLocalDateTime_);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getStartTimeEpochMs() {
            return this.startTimeEpochMs_;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public int getZoneOffsetSeconds() {
            return this.zoneOffsetSeconds_;
        }

        /**
         * Tests presence value 8.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasEndLocalDateTime() {
            return (this.bitField0_ & 8) != 0;
        }

        /**
         * Tests presence value 2.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasEndTimeEpochMs() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Tests presence value 4.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasStartLocalDateTime() {
            return (this.bitField0_ & 4) != 0;
        }

        /**
         * Tests presence value 1.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasStartTimeEpochMs() {
            return (this.bitField0_ & 1) != 0;
        }

        /**
         * Tests presence value 16.
         */
        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasZoneOffsetSeconds() {
            return (this.bitField0_ & 16) != 0;
        }
    }

    /**
     * Read-only view implemented by IntervalDataPoint and its Builder.
     */
    public interface IntervalDataPointOrBuilder extends MessageLiteOrBuilder {
        boolean containsDoubleValues(String str);

        boolean containsLongValues(String str);

        DataOrigin getDataOrigins(int i);

        int getDataOriginsCount();

        List<DataOrigin> getDataOriginsList();

        double getDoubleValue(String str);

        double getDoubleValueOrDefault(String str, double d);

        int getDoubleValuesCount();

        @Deprecated
        Map<String, Double> getDoubleValuesMapAlias();

        Map<String, Double> getDoubleValuesMap();

        String getEndLocalDateTime();

        ByteString getEndLocalDateTimeBytes();

        long getEndTimeEpochMs();

        long getLongValue(String str);

        long getLongValueOrDefault(String str, long j);

        int getLongValuesCount();

        @Deprecated
        Map<String, Long> getLongValuesMapAlias();

        Map<String, Long> getLongValuesMap();

        String getStartLocalDateTime();

        ByteString getStartLocalDateTimeBytes();

        long getStartTimeEpochMs();

        int getZoneOffsetSeconds();

        boolean hasEndLocalDateTime();

        boolean hasEndTimeEpochMs();

        boolean hasStartLocalDateTime();

        boolean hasStartTimeEpochMs();

        boolean hasZoneOffsetSeconds();
    }

    /**
     * One timed sample: a string-keyed Value map under tag 1 and an optional instant under tag 2
     * with presence value 1; DataPoint keeps these in its series list.
     */
    public static final class InstantValue extends GeneratedMessageLite<InstantValue, InstantValue.Builder> implements InstantValueOrBuilder {
        public static final int INSTANT_TIME_MILLIS_FIELD_NUMBER = 2;
        public static final int VALUES_FIELD_NUMBER = 1;
        private static final InstantValue DEFAULT_INSTANCE;
        private static volatile Parser<InstantValue> PARSER;
        private int bitField0_;
        private long instantTimeMillis_;
        /**
         * Starts as the shared empty map field; getMutableValues swaps in a modifiable copy before
         * the first write.
         */
        private MapFieldLite<String, Value> values_ = MapFieldLite.emptyMapField();

        /**
         * Builder for InstantValue; each mutator copies the instance first so built samples keep
         * their map.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<InstantValue, Builder> implements InstantValueOrBuilder {
            public Builder() {
                super(InstantValue.getBuilderDefaultInstance());
            }

            /**
             * Clears presence value 1 and resets the instant to 0.
             */
            public Builder clearInstantTimeMillis() {
                copyOnWrite();
                InstantValue.clearInstantTimeMillisOn(instance);
                return this;
            }

            /**
             * Copies the map first if it is frozen or shared, then empties the copy.
             */
            public Builder clearValues() {
                copyOnWrite();
                InstantValue.getMutableValuesOf(instance).clear();
                return this;
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((InstantValue) instance).getValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public long getInstantTimeMillis() {
                return instance.getInstantTimeMillis();
            }

            /**
             * An absent key raises IllegalArgumentException; a null key throws
             * NullPointerException first.
             */
            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((InstantValue) instance).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            /**
             * Returns the caller's default, possibly null, when the key is absent.
             */
            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((InstantValue) instance).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public int getValuesCount() {
                return ((InstantValue) instance).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            /**
             * Read-only view; edits go through putValue, putAllValues, removeValue and
             * clearValues.
             */
            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((InstantValue) instance).getValuesMap());
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public boolean hasInstantTimeMillis() {
                return instance.hasInstantTimeMillis();
            }

            /**
             * Copies every entry; keys already present get the new value.
             */
            public Builder putAllValues(Map<String, Value> map) {
                copyOnWrite();
                InstantValue.getMutableValuesOf(instance).putAll(map);
                return this;
            }

            /**
             * Key and value are checked before copyOnWrite, so a null argument leaves the builder
             * untouched.
             */
            public Builder putValue(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                copyOnWrite();
                InstantValue.getMutableValuesOf(instance).put(str, value);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeValue(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                InstantValue.getMutableValuesOf(instance).remove(str);
                return this;
            }

            /**
             * Accepts any long and marks the instant present.
             */
            public Builder setInstantTimeMillis(long j) {
                copyOnWrite();
                InstantValue.applySetInstantTimeMillis(instance, j);
                return this;
            }
        }

        /**
         * Map entry prototype: string keys and Value messages with the empty Value as the value
         * default.
         */
        public static final class ValuesDefaults {
            public static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
        }

        static {
            // Creates and registers the shared empty InstantValue under its class.
            InstantValue instantValue = new InstantValue();
            DEFAULT_INSTANCE = instantValue;
            GeneratedMessageLite.registerDefaultInstance(InstantValue.class, instantValue);
        }

        public static InstantValue getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a raw Map for the Builder's writes; the copy-if-frozen step happens in
         * getMutableValuesMap.
         */
        public static Map getMutableValuesOf(InstantValue instantValue) {
            return instantValue.getMutableValuesMap();
        }

        public static void applySetInstantTimeMillis(InstantValue instantValue, long j) {
            instantValue.setInstantTimeMillis(j);
        }

        public static void clearInstantTimeMillisOn(InstantValue instantValue) {
            instantValue.clearInstantTimeMillis();
        }

        /**
         * -2 is the complement of 1, the only presence bit here.
         */
        public final void clearInstantTimeMillis() {
            this.bitField0_ &= -2;
            this.instantTimeMillis_ = 0L;
        }

        public static InstantValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Copy on first write: a frozen or shared empty map is replaced by a modifiable copy with
         * the same entries.
         */
        public final MapFieldLite<String, Value> getMutableValues() {
            if (!this.values_.isMutable()) {
                this.values_ = this.values_.mutableCopy();
            }
            return this.values_;
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        /**
         * Raw field without copying, for read paths only.
         */
        public final MapFieldLite<String, Value> internalGetValues() {
            return this.values_;
        }

        /**
         * Starts a builder from the empty InstantValue.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(InstantValue instantValue) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(instantValue);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one sample; returns null if the
         * stream is already at its end.
         */
        public static InstantValue parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (InstantValue) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InstantValue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (InstantValue) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one sample.
         */
        public static InstantValue parseFrom(InputStream inputStream) throws IOException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InstantValue parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static InstantValue parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InstantValue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static InstantValue parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static InstantValue parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static InstantValue parseFrom(CodedInputStream input) throws IOException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InstantValue parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static InstantValue parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InstantValue parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (InstantValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<InstantValue> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Sets presence value 1; 0 is stored as a present instant.
         */
        public final void setInstantTimeMillis(long j) {
            this.bitField0_ |= 1;
            this.instantTimeMillis_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InstantValue();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Presence word, then the map for tag 1 with its entry prototype, then the
                    // instant for tag 2.
                    Object[] fieldInfo = {"bitField0_", "values_", ValuesDefaults.defaultEntry, "instantTimeMillis_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<InstantValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (InstantValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every InstantValue as initialized without checking fields.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A null key throws NullPointerException before the lookup.
         */
        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public long getInstantTimeMillis() {
            return this.instantTimeMillis_;
        }

        /**
         * An absent key raises IllegalArgumentException with no message.
         */
        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        /**
         * containsKey is checked first, so a stored entry wins over the supplied default.
         */
        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public Value getValueOrDefault(String str, Value value) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            return map.containsKey(str) ? map.get(str) : value;
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public int getValuesCount() {
            return internalGetValues().size();
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        @Deprecated
        public Map<String, Value> getValuesMapAlias() {
            return getValuesMap();
        }

        /**
         * Read-only view over the current map field.
         */
        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }

        /**
         * Tests presence value 1.
         */
        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public boolean hasInstantTimeMillis() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    /**
     * Read-only view implemented by InstantValue and its Builder.
     */
    public interface InstantValueOrBuilder extends MessageLiteOrBuilder {
        boolean containsValues(String str);

        long getInstantTimeMillis();

        Value getValue(String str);

        Value getValueOrDefault(String str, Value value);

        int getValuesCount();

        @Deprecated
        Map<String, Value> getValuesMapAlias();

        Map<String, Value> getValuesMap();

        boolean hasInstantTimeMillis();
    }

    /**
     * Timed span of values: a string-keyed Value map under tag 1 and optional start and end millis
     * under tags 2 and 3, with presence values 1 and 2; SubTypeDataList holds these.
     */
    public static final class Interval extends GeneratedMessageLite<Interval, Interval.Builder> implements IntervalOrBuilder {
        public static final int END_TIME_MILLIS_FIELD_NUMBER = 3;
        private static final Interval DEFAULT_INSTANCE;
        private static volatile Parser<Interval> PARSER = null;
        public static final int START_TIME_MILLIS_FIELD_NUMBER = 2;
        public static final int VALUES_FIELD_NUMBER = 1;
        private int bitField0_;
        private long endTimeMillis_;
        private long startTimeMillis_;
        /**
         * Starts as the shared empty map field; getMutableValues swaps in a modifiable copy before
         * the first write.
         */
        private MapFieldLite<String, Value> values_ = MapFieldLite.emptyMapField();

        /**
         * Builder for Interval; each mutator copies the instance first so built intervals keep
         * their contents.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Interval, Builder> implements IntervalOrBuilder {
            public Builder() {
                super(Interval.getBuilderDefaultInstance());
            }

            /**
             * Clears presence value 2 and resets the end to 0.
             */
            public Builder clearEndTimeMillis() {
                copyOnWrite();
                Interval.clearEndTimeMillisOn(instance);
                return this;
            }

            /**
             * Clears presence value 1 and resets the start to 0.
             */
            public Builder clearStartTimeMillis() {
                copyOnWrite();
                Interval.clearStartTimeMillisOn(instance);
                return this;
            }

            /**
             * Copies the map first if it is frozen or shared, then empties the copy.
             */
            public Builder clearValues() {
                copyOnWrite();
                Interval.getMutableValuesOf(instance).clear();
                return this;
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((Interval) instance).getValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public long getEndTimeMillis() {
                return instance.getEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public long getStartTimeMillis() {
                return instance.getStartTimeMillis();
            }

            /**
             * An absent key raises IllegalArgumentException; a null key throws
             * NullPointerException first.
             */
            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((Interval) instance).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            /**
             * Returns the caller's default, possibly null, when the key is absent.
             */
            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((Interval) instance).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public int getValuesCount() {
                return ((Interval) instance).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            /**
             * Read-only view; edits go through putValue, putAllValues, removeValue and
             * clearValues.
             */
            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((Interval) instance).getValuesMap());
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public boolean hasEndTimeMillis() {
                return instance.hasEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public boolean hasStartTimeMillis() {
                return instance.hasStartTimeMillis();
            }

            /**
             * Copies every entry; keys already present get the new value.
             */
            public Builder putAllValues(Map<String, Value> map) {
                copyOnWrite();
                Interval.getMutableValuesOf(instance).putAll(map);
                return this;
            }

            /**
             * Key and value are checked before copyOnWrite, so a null argument leaves the builder
             * untouched.
             */
            public Builder putValue(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                copyOnWrite();
                Interval.getMutableValuesOf(instance).put(str, value);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeValue(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                Interval.getMutableValuesOf(instance).remove(str);
                return this;
            }

            /**
             * Accepts any long; no comparison with the start is made.
             */
            public Builder setEndTimeMillis(long j) {
                copyOnWrite();
                Interval.applySetEndTimeMillis(instance, j);
                return this;
            }

            /**
             * Accepts any long; no comparison with the end is made.
             */
            public Builder setStartTimeMillis(long j) {
                copyOnWrite();
                Interval.applySetStartTimeMillis(instance, j);
                return this;
            }
        }

        /**
         * Map entry prototype: string keys and Value messages with the empty Value as the value
         * default.
         */
        public static final class ValuesDefaults {
            public static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
        }

        static {
            // Creates and registers the shared empty Interval under its class.
            Interval interval = new Interval();
            DEFAULT_INSTANCE = interval;
            GeneratedMessageLite.registerDefaultInstance(Interval.class, interval);
        }

        public static Interval getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a raw Map for the Builder's writes; the copy-if-frozen step happens in
         * getMutableValuesMap.
         */
        public static Map getMutableValuesOf(Interval interval) {
            return interval.getMutableValuesMap();
        }

        public static void applySetEndTimeMillis(Interval interval, long j) {
            interval.setEndTimeMillis(j);
        }

        public static void applySetStartTimeMillis(Interval interval, long j) {
            interval.setStartTimeMillis(j);
        }

        public static void clearEndTimeMillisOn(Interval interval) {
            interval.clearEndTimeMillis();
        }

        public static void clearStartTimeMillisOn(Interval interval) {
            interval.clearStartTimeMillis();
        }

        /**
         * -3 is the complement of 2, so only the end bit drops.
         */
        public final void clearEndTimeMillis() {
            this.bitField0_ &= -3;
            this.endTimeMillis_ = 0L;
        }

        /**
         * -2 is the complement of 1, so only the start bit drops.
         */
        public final void clearStartTimeMillis() {
            this.bitField0_ &= -2;
            this.startTimeMillis_ = 0L;
        }

        public static Interval getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Copy on first write: a frozen or shared empty map is replaced by a modifiable copy with
         * the same entries.
         */
        public final MapFieldLite<String, Value> getMutableValues() {
            if (!this.values_.isMutable()) {
                this.values_ = this.values_.mutableCopy();
            }
            return this.values_;
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        /**
         * Raw field without copying, for read paths only.
         */
        public final MapFieldLite<String, Value> internalGetValues() {
            return this.values_;
        }

        /**
         * Starts a builder from the empty Interval.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Interval interval) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(interval);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one interval; returns null if
         * the stream is already at its end.
         */
        public static Interval parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Interval) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Interval parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Interval) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one interval.
         */
        public static Interval parseFrom(InputStream inputStream) throws IOException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Interval parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Interval parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Interval parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Interval parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Interval parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Interval parseFrom(CodedInputStream input) throws IOException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Interval parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static Interval parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Interval parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Interval) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<Interval> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Sets presence value 2.
         */
        public final void setEndTimeMillis(long j) {
            this.bitField0_ |= 2;
            this.endTimeMillis_ = j;
        }

        /**
         * Sets presence value 1.
         */
        public final void setStartTimeMillis(long j) {
            this.bitField0_ |= 1;
            this.startTimeMillis_ = j;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Interval();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Presence word, then the map for tag 1 with its entry prototype, then start
                    // and end for tags 2 and 3.
                    Object[] fieldInfo = {"bitField0_", "values_", ValuesDefaults.defaultEntry, "startTimeMillis_", "endTimeMillis_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<Interval> parser = PARSER;
                    if (parser == null) {
                        synchronized (Interval.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every Interval as initialized without checking fields.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A null key throws NullPointerException before the lookup.
         */
        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public long getEndTimeMillis() {
            return this.endTimeMillis_;
        }

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public long getStartTimeMillis() {
            return this.startTimeMillis_;
        }

        /**
         * An absent key raises IllegalArgumentException with no message.
         */
        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        /**
         * containsKey is checked first, so a stored entry wins over the supplied default.
         */
        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public Value getValueOrDefault(String str, Value value) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            return map.containsKey(str) ? map.get(str) : value;
        }

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public int getValuesCount() {
            return internalGetValues().size();
        }

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        @Deprecated
        public Map<String, Value> getValuesMapAlias() {
            return getValuesMap();
        }

        /**
         * Read-only view over the current map field.
         */
        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }

        /**
         * Tests presence value 2.
         */
        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public boolean hasEndTimeMillis() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * Tests presence value 1.
         */
        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public boolean hasStartTimeMillis() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    /**
     * Read-only view implemented by Interval and its Builder.
     */
    public interface IntervalOrBuilder extends MessageLiteOrBuilder {
        boolean containsValues(String str);

        long getEndTimeMillis();

        long getStartTimeMillis();

        Value getValue(String str);

        Value getValueOrDefault(String str, Value value);

        int getValuesCount();

        @Deprecated
        Map<String, Value> getValuesMapAlias();

        Map<String, Value> getValuesMap();

        boolean hasEndTimeMillis();

        boolean hasStartTimeMillis();
    }

    /**
     * Single value holding at most one of five kinds, long, double, string, enum string or
     * boolean, in one Object slot whose kind is recorded in valueCase_; setting a kind replaces
     * any other.
     */
    public static final class Value extends GeneratedMessageLite<Value, Value.Builder> implements ValueOrBuilder {
        /**
         * Tags for the five kinds; each equals the valueCase_ number stored when that kind is set.
         */
        public static final int BOOLEAN_VAL_FIELD_NUMBER = 5;
        public static final int DOUBLE_VAL_FIELD_NUMBER = 2;
        public static final int ENUM_VAL_FIELD_NUMBER = 4;
        public static final int LONG_VAL_FIELD_NUMBER = 1;
        public static final int STRING_VAL_FIELD_NUMBER = 3;
        private static final Value DEFAULT_INSTANCE;
        private static volatile Parser<Value> PARSER;
        private int bitField0_;
        /**
         * Holds a Long, Double, String (for both the string and enum kinds) or Boolean, matching
         * valueCase_; null when no kind is set.
         */
        private Object value_;
        /**
         * 0 means no kind is set; 1 long, 2 double, 3 string, 4 enum, 5 boolean, the same numbers
         * as the ValueCase constants.
         */
        private int valueCase_ = 0;

        /**
         * Builder for Value; each mutator copies the instance first so built values keep their
         * kind and contents.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Value, Builder> implements ValueOrBuilder {
            public Builder() {
                super(Value.getBuilderDefaultInstance());
            }

            /**
             * Clears only if boolean is the active kind; any other kind is left in place.
             */
            public Builder clearBooleanValue() {
                copyOnWrite();
                Value.clearBooleanValueOn(instance);
                return this;
            }

            /**
             * Clears only if double is the active kind.
             */
            public Builder clearDoubleValue() {
                copyOnWrite();
                Value.clearDoubleValueOn(instance);
                return this;
            }

            /**
             * Clears only if enum is the active kind.
             */
            public Builder clearEnumValue() {
                copyOnWrite();
                Value.clearEnumValueOn(instance);
                return this;
            }

            /**
             * Clears only if long is the active kind.
             */
            public Builder clearLongValue() {
                copyOnWrite();
                Value.clearLongValueOn(instance);
                return this;
            }

            /**
             * Clears only if string is the active kind.
             */
            public Builder clearStringValue() {
                copyOnWrite();
                Value.clearStringValueOn(instance);
                return this;
            }

            /**
             * Clears whatever kind is active, leaving VALUE_NOT_SET.
             */
            public Builder clearValue() {
                copyOnWrite();
                Value.clearValueOn(instance);
                return this;
            }

            /**
             * Returns false when another kind or no kind is active.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean getBooleanVal() {
                return instance.getBooleanVal();
            }

            /**
             * Returns 0.0 when another kind or no kind is active.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public double getDoubleVal() {
                return instance.getDoubleVal();
            }

            /**
             * Returns the stored string only when enum is the active kind.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public String getEnumVal() {
                return instance.getEnumVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public ByteString getEnumValBytes() {
                return instance.getEnumValBytes();
            }

            /**
             * Returns 0 when another kind or no kind is active, so check isLongVal to tell a
             * stored 0 from a missing one.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public long getLongVal() {
                return instance.getLongVal();
            }

            /**
             * Returns the stored string only when string is the active kind.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public String getStringVal() {
                return instance.getStringVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public ByteString getStringValBytes() {
                return instance.getStringValBytes();
            }

            /**
             * Maps the stored number to its ValueCase constant.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public ValueCase getValueCase() {
                return instance.getValueCase();
            }

            /**
             * These is checks compare valueCase_ with one kind number each and do not look at the
             * stored object.
             */
            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isBooleanVal() {
                return instance.isBooleanVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isDoubleVal() {
                return instance.isDoubleVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isEnumVal() {
                return instance.isEnumVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isLongVal() {
                return instance.isLongVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isStringVal() {
                return instance.isStringVal();
            }

            /**
             * Replaces any active kind with a boolean.
             */
            public Builder setBooleanValue(boolean z) {
                copyOnWrite();
                Value.applySetBooleanValue(instance, z);
                return this;
            }

            /**
             * Replaces any active kind with a double.
             */
            public Builder setDoubleValue(double d) {
                copyOnWrite();
                Value.applySetDoubleValue(instance, d);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite, leaving the previous kind
             * in place.
             */
            public Builder setEnumValue(String str) {
                copyOnWrite();
                Value.applySetEnumValue(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and makes enum the active kind.
             */
            public Builder setEnumValueBytes(ByteString bytes) {
                copyOnWrite();
                Value.applySetEnumValueBytes(instance, bytes);
                return this;
            }

            /**
             * Replaces any active kind with a long.
             */
            public Builder setLongValue(long j) {
                copyOnWrite();
                Value.applySetLongValue(instance, j);
                return this;
            }

            /**
             * Null throws inside the instance setter after copyOnWrite, leaving the previous kind
             * in place.
             */
            public Builder setStringValue(String str) {
                copyOnWrite();
                Value.applySetStringValue(instance, str);
                return this;
            }

            /**
             * Decodes the bytes as UTF-8 and makes string the active kind.
             */
            public Builder setStringValueBytes(ByteString bytes) {
                copyOnWrite();
                Value.applySetStringValueBytes(instance, bytes);
                return this;
            }
        }

        /**
         * Names the active kind of a Value; each constant carries the number stored in valueCase_.
         */
        public enum ValueCase {
            LONG_VAL(1),
            DOUBLE_VAL(2),
            STRING_VAL(3),
            ENUM_VAL(4),
            BOOLEAN_VAL(5),
            /**
             * Number 0, reported while no kind is set.
             */
            VALUE_NOT_SET(0);

            /**
             * The valueCase_ number this constant stands for.
             */
            private final int value;

            ValueCase(int i) {
                this.value = i;
            }

            /**
             * Maps 0 to 5 to their constants and returns null for any other number. Example: 3
             * gives STRING_VAL, 7 gives null.
             */
            public static ValueCase forNumber(int i) {
                if (i == 0) {
                    return VALUE_NOT_SET;
                }
                if (i == 1) {
                    return LONG_VAL;
                }
                if (i == 2) {
                    return DOUBLE_VAL;
                }
                if (i == 3) {
                    return STRING_VAL;
                }
                if (i == 4) {
                    return ENUM_VAL;
                }
                // Reaching here means the number is not 0 to 4, so only 5 maps to a constant.
                if (i != 5) {
                    return null;
                }
                return BOOLEAN_VAL;
            }

            /**
             * Kept for older callers; same result as forNumber.
             */
            @Deprecated
            public static ValueCase fromNumber(int i) {
                return forNumber(i);
            }

            /**
             * Returns the number the constant was declared with, e.g. 4 for ENUM_VAL.
             */
            public int getNumber() {
                return this.value;
            }
        }

        static {
            // Creates and registers the shared empty Value, whose kind is VALUE_NOT_SET.
            Value value = new Value();
            DEFAULT_INSTANCE = value;
            GeneratedMessageLite.registerDefaultInstance(Value.class, value);
        }

        /**
         * Handed to the Builder constructor; same object as getDefaultInstance.
         */
        public static Value getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static bridges from the Builder to the instance's set and clear methods follow; they add
         * no checks of their own.
         */
        public static void applySetBooleanValue(Value value, boolean z) {
            value.setBooleanValue(z);
        }

        public static void applySetDoubleValue(Value value, double d) {
            value.setDoubleValue(d);
        }

        public static void applySetEnumValue(Value value, String str) {
            value.setEnumValue(str);
        }

        public static void applySetEnumValueBytes(Value value, ByteString bytes) {
            value.setEnumValueBytes(bytes);
        }

        public static void applySetLongValue(Value value, long j) {
            value.setLongValue(j);
        }

        public static void applySetStringValue(Value value, String str) {
            value.setStringValue(str);
        }

        public static void applySetStringValueBytes(Value value, ByteString bytes) {
            value.setStringValueBytes(bytes);
        }

        public static void clearBooleanValueOn(Value value) {
            value.clearBooleanValue();
        }

        /**
         * Clears only when boolean is active. Example: after setLongValue(7), this leaves
         * valueCase_ at 1 and the Long 7 in place.
         */
        public final void clearBooleanValue() {
            if (this.valueCase_ == 5) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearDoubleValueOn(Value value) {
            value.clearDoubleValue();
        }

        /**
         * Clears only when double is active.
         */
        public final void clearDoubleValue() {
            if (this.valueCase_ == 2) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearEnumValueOn(Value value) {
            value.clearEnumValue();
        }

        /**
         * Clears only when enum is active.
         */
        public final void clearEnumValue() {
            if (this.valueCase_ == 4) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearLongValueOn(Value value) {
            value.clearLongValue();
        }

        /**
         * Clears only when long is active.
         */
        public final void clearLongValue() {
            if (this.valueCase_ == 1) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearStringValueOn(Value value) {
            value.clearStringValue();
        }

        /**
         * Clears only when string is active; an enum value, which also holds a String, is not
         * affected.
         */
        public final void clearStringValue() {
            if (this.valueCase_ == 3) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearValueOn(Value value) {
            value.clearValue();
        }

        /**
         * Unconditional reset to no kind, dropping the held object.
         */
        public final void clearValue() {
            this.valueCase_ = 0;
            this.value_ = null;
        }

        public static Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Starts a builder from the empty Value.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Starts a builder holding the given value's kind and contents; the argument is left as it
         * is.
         */
        public static Builder newBuilder(Value value) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(value);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one Value; returns null if the
         * stream is already at its end.
         */
        public static Value parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Value) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Value) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one Value.
         */
        public static Value parseFrom(InputStream inputStream) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Value parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Value parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Value parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Value parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Value parseFrom(CodedInputStream input) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Value parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static Value parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Value parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (Value) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<Value> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Replaces any active kind. Example: setLongValue(3) then setBooleanValue(true) leaves
         * valueCase_ 5, and getLongVal returns 0.
         */
        public final void setBooleanValue(boolean z) {
            this.valueCase_ = 5;
            this.value_ = Boolean.valueOf(z);
        }

        /**
         * Replaces any active kind. Example: setDoubleValue(2.5) after setStringValue("x") leaves
         * only the double, and getStringVal returns its fallback.
         */
        public final void setDoubleValue(double d) {
            this.valueCase_ = 2;
            this.value_ = Double.valueOf(d);
        }

        /**
         * Null throws before either field changes, so the previous kind stays in place.
         */
        public final void setEnumValue(String str) {
            Objects.requireNonNull(str);
            this.valueCase_ = 4;
            this.value_ = str;
        }

        /**
         * Decodes first, then switches the kind, so a failed decode leaves the old kind and value.
         */
        public final void setEnumValueBytes(ByteString bytes) {
            this.value_ = bytes.toStringUtf8();
            this.valueCase_ = 4;
        }

        /**
         * Replaces any active kind with a boxed long.
         */
        public final void setLongValue(long j) {
            this.valueCase_ = 1;
            this.value_ = Long.valueOf(j);
        }

        /**
         * Null throws before either field changes.
         */
        public final void setStringValue(String str) {
            Objects.requireNonNull(str);
            this.valueCase_ = 3;
            this.value_ = str;
        }

        /**
         * Decodes first, then switches the kind to string.
         */
        public final void setStringValueBytes(ByteString bytes) {
            this.value_ = bytes.toStringUtf8();
            this.valueCase_ = 3;
        }

        /**
         * Same dispatch as the other messages; the field info describes the one-of slot rather
         * than separate fields.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Value();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Names the shared value slot and its kind number, followed by the presence
                    // word; the library reads valueCase_ to know which tag the slot holds.
                    Object[] fieldInfo = {"value_", "valueCase_", "bitField0_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<Value> parser = PARSER;
                    if (parser == null) {
                        synchronized (Value.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every Value as initialized without checking its kind.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * The cast is safe because the shown setters store a Boolean whenever valueCase_ is 5.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean getBooleanVal() {
            if (this.valueCase_ == 5) {
                return ((Boolean) this.value_).booleanValue();
            }
            return false;
        }

        /**
         * The cast relies on setDoubleValue pairing a Double with valueCase_ 2.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public double getDoubleVal() {
            if (this.valueCase_ == 2) {
                return ((Double) this.value_).doubleValue();
            }
            return 0.0d;
        }

        /**
         * The enum and string kinds share the String slot; only valueCase_ decides which getter
         * returns it.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public String getEnumVal() {
            return this.valueCase_ == 4 ? (String) this.value_ : "";
        }

        /**
         * Encodes the active enum string, or the fallback, into a new ByteString.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public ByteString getEnumValBytes() {
            return ByteString.copyFromUtf8(this.valueCase_ == 4 ? (String) this.value_ : "");
        }

        /**
         * The cast relies on setLongValue pairing a Long with valueCase_ 1.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public long getLongVal() {
            if (this.valueCase_ == 1) {
                return ((Long) this.value_).longValue();
            }
            return 0L;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public String getStringVal() {
            return this.valueCase_ == 3 ? (String) this.value_ : "";
        }

        /**
         * Encodes the active string, or the fallback, into a new ByteString.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public ByteString getStringValBytes() {
            return ByteString.copyFromUtf8(this.valueCase_ == 3 ? (String) this.value_ : "");
        }

        /**
         * The shown setters store only 1 to 5 and the clears store 0, all of which forNumber maps
         * to a constant.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public ValueCase getValueCase() {
            return ValueCase.forNumber(this.valueCase_);
        }

        /**
         * The is checks below read valueCase_ alone.
         */
        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean isBooleanVal() {
            return this.valueCase_ == 5;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean isDoubleVal() {
            return this.valueCase_ == 2;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean isEnumVal() {
            return this.valueCase_ == 4;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean isLongVal() {
            return this.valueCase_ == 1;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean isStringVal() {
            return this.valueCase_ == 3;
        }
    }

    /**
     * Read-only view implemented by Value and its Builder.
     */
    public interface ValueOrBuilder extends MessageLiteOrBuilder {
        boolean getBooleanVal();

        double getDoubleVal();

        String getEnumVal();

        ByteString getEnumValBytes();

        long getLongVal();

        String getStringVal();

        ByteString getStringValBytes();

        Value.ValueCase getValueCase();

        boolean isBooleanVal();

        boolean isDoubleVal();

        boolean isEnumVal();

        boolean isLongVal();

        boolean isStringVal();
    }

    /**
     * Message wrapping one string-keyed map of Value messages under tag 1; DataPoint uses it for
     * its min, max and avg fields.
     */
    public static final class ValueMap extends GeneratedMessageLite<ValueMap, ValueMap.Builder> implements ValueMapOrBuilder {
        private static final ValueMap DEFAULT_INSTANCE;
        private static volatile Parser<ValueMap> PARSER = null;
        public static final int VALUES_FIELD_NUMBER = 1;
        /**
         * Starts as the shared empty map field; getMutableValues swaps in a modifiable copy before
         * the first write.
         */
        private MapFieldLite<String, Value> values_ = MapFieldLite.emptyMapField();

        /**
         * Builder for ValueMap; each mutator copies the instance first so built maps keep their
         * entries.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ValueMap, Builder> implements ValueMapOrBuilder {
            public Builder() {
                super(ValueMap.getBuilderDefaultInstance());
            }

            /**
             * Copies the map first if it is frozen or shared, then empties the copy.
             */
            public Builder clearValues() {
                copyOnWrite();
                ValueMap.getMutableValuesOf(instance).clear();
                return this;
            }

            /**
             * A null key throws NullPointerException before the lookup.
             */
            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((ValueMap) instance).getValuesMap().containsKey(str);
            }

            /**
             * An absent key raises IllegalArgumentException; a null key throws
             * NullPointerException first.
             */
            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((ValueMap) instance).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            /**
             * Returns the caller's default, possibly null, when the key is absent.
             */
            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((ValueMap) instance).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public int getValuesCount() {
                return ((ValueMap) instance).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            /**
             * Read-only view; edits go through putValue, putAllValues, removeValue and
             * clearValues.
             */
            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((ValueMap) instance).getValuesMap());
            }

            /**
             * Copies every entry; keys already present get the new value.
             */
            public Builder putAllValues(Map<String, Value> map) {
                copyOnWrite();
                ValueMap.getMutableValuesOf(instance).putAll(map);
                return this;
            }

            /**
             * Key and value are checked before copyOnWrite, so a null argument leaves the builder
             * untouched.
             */
            public Builder putValue(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                copyOnWrite();
                ValueMap.getMutableValuesOf(instance).put(str, value);
                return this;
            }

            /**
             * Removing an absent key changes nothing beyond the copyOnWrite.
             */
            public Builder removeValue(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                ValueMap.getMutableValuesOf(instance).remove(str);
                return this;
            }
        }

        /**
         * Map entry prototype: string keys and Value messages with the empty Value as the value
         * default.
         */
        public static final class ValuesDefaults {
            public static final MapEntryLite<String, Value> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
        }

        static {
            // Creates and registers the shared empty ValueMap; DataPoint's min, max and avg
            // getters return it while their fields are null.
            ValueMap valueMap = new ValueMap();
            DEFAULT_INSTANCE = valueMap;
            GeneratedMessageLite.registerDefaultInstance(ValueMap.class, valueMap);
        }

        public static ValueMap getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a raw Map for the Builder's writes; the copy-if-frozen step happens in
         * getMutableValuesMap.
         */
        public static Map getMutableValuesOf(ValueMap valueMap) {
            return valueMap.getMutableValuesMap();
        }

        /**
         * Also the identity that DataPoint's merge methods compare against to decide between
         * adopting and merging.
         */
        public static ValueMap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Copy on first write: a frozen or shared empty map is replaced by a modifiable copy with
         * the same entries.
         */
        public final MapFieldLite<String, Value> getMutableValues() {
            if (!this.values_.isMutable()) {
                this.values_ = this.values_.mutableCopy();
            }
            return this.values_;
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        /**
         * Raw field without copying, for read paths only.
         */
        public final MapFieldLite<String, Value> internalGetValues() {
            return this.values_;
        }

        /**
         * Starts a builder from the empty ValueMap.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * Starts a builder holding the given map's entries; DataPoint's merge methods use this
         * before merging a second map in.
         */
        public static Builder newBuilder(ValueMap valueMap) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(valueMap);
        }

        /**
         * Reads a varint length prefix and then that many bytes as one map; returns null if the
         * stream is already at its end.
         */
        public static ValueMap parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ValueMap) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ValueMap parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (ValueMap) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        /**
         * Consumes the stream to its end as one map.
         */
        public static ValueMap parseFrom(InputStream inputStream) throws IOException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ValueMap parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static ValueMap parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ValueMap parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static ValueMap parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ValueMap parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static ValueMap parseFrom(CodedInputStream input) throws IOException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ValueMap parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        /**
         * Parses the whole array; malformed bytes raise InvalidProtocolBufferException.
         */
        public static ValueMap parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ValueMap parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (ValueMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        /**
         * Returns the shared lazily created parser.
         */
        public static Parser<ValueMap> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Same dispatch as the other messages; this type has no presence word because its only
         * field is a map.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ValueMap();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // The map's storage name followed by its entry prototype.
                    Object[] fieldInfo = {"values_", ValuesDefaults.defaultEntry};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking on the volatile PARSER so concurrent first callers share
                // one parser.
                case GET_PARSER:
                    Parser<ValueMap> parser = PARSER;
                    if (parser == null) {
                        synchronized (ValueMap.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                // Reports every ValueMap as initialized without checking entries.
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * A null key throws NullPointerException before the lookup.
         */
        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        /**
         * An absent key raises IllegalArgumentException with no message.
         */
        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        /**
         * containsKey is checked first, so a stored entry wins over the supplied default.
         */
        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public Value getValueOrDefault(String str, Value value) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            return map.containsKey(str) ? map.get(str) : value;
        }

        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public int getValuesCount() {
            return internalGetValues().size();
        }

        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        @Deprecated
        public Map<String, Value> getValuesMapAlias() {
            return getValuesMap();
        }

        /**
         * Read-only view over the current map field.
         */
        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }
    }

    /**
     * Read-only view implemented by ValueMap and its Builder.
     */
    public interface ValueMapOrBuilder extends MessageLiteOrBuilder {
        boolean containsValues(String str);

        Value getValue(String str);

        Value getValueOrDefault(String str, Value value);

        int getValuesCount();

        @Deprecated
        Map<String, Value> getValuesMapAlias();

        Map<String, Value> getValuesMap();
    }

    /**
     * The body is empty, so calling it leaves the registry as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
