package health.records;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import health.records.a0_2;
import health.records.a2_2;
import health.records.i5_2;
import health.records.m3_2;
import health.records.n1_2;
import health.records.n2_2;
import health.records.o2_2;
import health.records.u_2;
import health.records.v1_2;
import health.records.v2_2;
import health.records.x0_2;

public final class HealthRecordTypes {

    public static final class DataOrigin extends n1_2<DataOrigin, DataOrigin.Builder> implements DataOriginOrBuilder {
        public static final int APPLICATION_ID_FIELD_NUMBER = 1;
        private static final DataOrigin DEFAULT_INSTANCE;
        private static volatile m3_2<DataOrigin> PARSER;
        private int bitField0_;
        private String applicationId_ = "";

        public static final class Builder extends n1_2.b_2<DataOrigin, Builder> implements DataOriginOrBuilder {
            public Builder() {
                super(DataOrigin.getBuilderDefaultInstance());
            }

            public Builder clearApplicationId() {
                S5();
                DataOrigin.applyClearApplicationId(c);
                return this;
            }

            @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
            public String getApplicationId() {
                return c.getApplicationId();
            }

            @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
            public u_2 getApplicationIdBytes() {
                return c.getApplicationIdBytes();
            }

            @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
            public boolean hasApplicationId() {
                return c.hasApplicationId();
            }

            public Builder setApplicationId(String str) {
                S5();
                DataOrigin.applySetApplicationId(c, str);
                return this;
            }

            public Builder setApplicationIdBytes(u_2 bytes) {
                S5();
                DataOrigin.applySetApplicationIdBytes(c, bytes);
                return this;
            }
        }

        static {
            DataOrigin dataOrigin = new DataOrigin();
            DEFAULT_INSTANCE = dataOrigin;
            n1_2.K6(DataOrigin.class, dataOrigin);
        }

        public static DataOrigin getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applySetApplicationId(DataOrigin dataOrigin, String str) {
            dataOrigin.setApplicationId(str);
        }

        public static void applyClearApplicationId(DataOrigin dataOrigin) {
            dataOrigin.clearApplicationId();
        }

        public static void applySetApplicationIdBytes(DataOrigin dataOrigin, u_2 bytes) {
            dataOrigin.setApplicationIdBytes(bytes);
        }

        public final void clearApplicationId() {
            this.bitField0_ &= -2;
            this.applicationId_ = getDefaultInstance().getApplicationId();
        }

        public static DataOrigin getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(DataOrigin dataOrigin) {
            return (Builder) DEFAULT_INSTANCE.J5(dataOrigin);
        }

        public static DataOrigin parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (DataOrigin) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static DataOrigin parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (DataOrigin) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataOrigin parseFrom(InputStream inputStream) throws IOException {
            return (DataOrigin) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static DataOrigin parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (DataOrigin) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataOrigin parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (DataOrigin) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DataOrigin parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (DataOrigin) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static DataOrigin parseFrom(u_2 bytes) throws a2_2 {
            return (DataOrigin) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static DataOrigin parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (DataOrigin) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static DataOrigin parseFrom(a0_2 input) throws IOException {
            return (DataOrigin) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static DataOrigin parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (DataOrigin) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static DataOrigin parseFrom(byte[] data) throws a2_2 {
            return (DataOrigin) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static DataOrigin parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (DataOrigin) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<DataOrigin> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void setApplicationId(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.applicationId_ = str;
        }

        public final void setApplicationIdBytes(u_2 bytes) {
            this.applicationId_ = bytes.D0();
            this.bitField0_ |= 1;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataOrigin();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "applicationId_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<DataOrigin> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataOrigin.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
        public String getApplicationId() {
            return this.applicationId_;
        }

        @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
        public u_2 getApplicationIdBytes() {
            return u_2.C(this.applicationId_);
        }

        @Override // health.records.HealthRecordTypes.DataOriginOrBuilder
        public boolean hasApplicationId() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public interface DataOriginOrBuilder extends v2_2 {
        String getApplicationId();

        u_2 getApplicationIdBytes();

        boolean hasApplicationId();
    }

    public static final class DataPoint extends n1_2<DataPoint, DataPoint.Builder> implements DataPointOrBuilder {
        public static final int AVG_FIELD_NUMBER = 18;
        public static final int CLIENT_ID_FIELD_NUMBER = 11;
        public static final int CLIENT_VERSION_FIELD_NUMBER = 12;
        public static final int DATA_ORIGIN_FIELD_NUMBER = 5;
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        public static final int DEVICE_FIELD_NUMBER = 13;
        public static final int END_TIME_MILLIS_FIELD_NUMBER = 10;
        public static final int END_ZONE_OFFSET_SECONDS_FIELD_NUMBER = 20;
        private static final DataPoint DEFAULT_INSTANCE;
        public static final int INSTANT_TIME_MILLIS_FIELD_NUMBER = 8;
        public static final int MAX_FIELD_NUMBER = 17;
        public static final int MIN_FIELD_NUMBER = 16;
        public static final int ORIGIN_SAMPLE_UID_FIELD_NUMBER = 14;
        public static final int ORIGIN_SERIES_UID_FIELD_NUMBER = 4;
        private static volatile m3_2<DataPoint> PARSER = null;
        public static final int RECORDING_METHOD_FIELD_NUMBER = 23;
        public static final int SERIES_VALUES_FIELD_NUMBER = 15;
        public static final int START_TIME_MILLIS_FIELD_NUMBER = 9;
        public static final int START_ZONE_OFFSET_SECONDS_FIELD_NUMBER = 19;
        public static final int SUB_TYPE_DATA_LISTS_FIELD_NUMBER = 22;
        public static final int UID_FIELD_NUMBER = 3;
        public static final int UPDATE_TIME_MILLIS_FIELD_NUMBER = 7;
        public static final int VALUES_FIELD_NUMBER = 2;
        public static final int ZONE_OFFSET_SECONDS_FIELD_NUMBER = 6;
        private ValueMap avg_;
        private int bitField0_;
        private long clientVersion_;
        private DataOrigin dataOrigin_;
        private DataType dataType_;
        private Device device_;
        private long endTimeMillis_;
        private int endZoneOffsetSeconds_;
        private long instantTimeMillis_;
        private ValueMap max_;
        private ValueMap min_;
        private int recordingMethod_;
        private long startTimeMillis_;
        private int startZoneOffsetSeconds_;
        private long updateTimeMillis_;
        private int zoneOffsetSeconds_;
        private o2_2<String, Value> values_ = o2_2.f();
        private o2_2<String, SubTypeDataList> subTypeDataLists_ = o2_2.f();
        private String uid_ = "";
        private String originSeriesUid_ = "";
        private String clientId_ = "";
        private String originSampleUid_ = "";
        private v1_2.k_2<InstantValue> seriesValues_ = n1_2.S5();

        public static final class Builder extends n1_2.b_2<DataPoint, Builder> implements DataPointOrBuilder {
            public Builder() {
                super(DataPoint.getBuilderDefaultInstance());
            }

            public Builder addAllSeriesValues(Iterable<? extends InstantValue> iterable) {
                S5();
                DataPoint.applyAddAllSeriesValues(c, iterable);
                return this;
            }

            public Builder addSeriesValues(int i, InstantValue.Builder builder) {
                S5();
                DataPoint.applyAddSeriesValuesAt(c, i, (InstantValue) builder.build());
                return this;
            }

            public Builder addSeriesValues(int i, InstantValue instantValue) {
                S5();
                DataPoint.applyAddSeriesValuesAt(c, i, instantValue);
                return this;
            }

            public Builder addSeriesValues(InstantValue.Builder builder) {
                S5();
                DataPoint.applyAddSeriesValues(c, (InstantValue) builder.build());
                return this;
            }

            public Builder addSeriesValues(InstantValue instantValue) {
                S5();
                DataPoint.applyAddSeriesValues(c, instantValue);
                return this;
            }

            public Builder clearAvg() {
                S5();
                DataPoint.clearAvgOn(c);
                return this;
            }

            public Builder clearClientId() {
                S5();
                DataPoint.clearClientIdOn(c);
                return this;
            }

            public Builder clearClientVersion() {
                S5();
                DataPoint.clearClientVersionOn(c);
                return this;
            }

            public Builder clearDataOrigin() {
                S5();
                DataPoint.clearDataOriginOn(c);
                return this;
            }

            public Builder clearDataType() {
                S5();
                DataPoint.clearDataTypeOn(c);
                return this;
            }

            public Builder clearDevice() {
                S5();
                DataPoint.clearDeviceOn(c);
                return this;
            }

            public Builder clearEndTimeMillis() {
                S5();
                DataPoint.clearEndTimeMillisOn(c);
                return this;
            }

            public Builder clearEndZoneOffsetSeconds() {
                S5();
                DataPoint.clearEndZoneOffsetSecondsOn(c);
                return this;
            }

            public Builder clearInstantTimeMillis() {
                S5();
                DataPoint.clearInstantTimeMillisOn(c);
                return this;
            }

            public Builder clearMax() {
                S5();
                DataPoint.clearMaxOn(c);
                return this;
            }

            public Builder clearMin() {
                S5();
                DataPoint.clearMinOn(c);
                return this;
            }

            public Builder clearOriginSampleUid() {
                S5();
                DataPoint.clearOriginSampleUidOn(c);
                return this;
            }

            public Builder clearOriginSeriesUid() {
                S5();
                DataPoint.clearOriginSeriesUidOn(c);
                return this;
            }

            public Builder clearRecordingMethod() {
                S5();
                DataPoint.clearRecordingMethodOn(c);
                return this;
            }

            public Builder clearSeriesValues() {
                S5();
                DataPoint.clearSeriesValuesOn(c);
                return this;
            }

            public Builder clearStartTimeMillis() {
                S5();
                DataPoint.clearStartTimeMillisOn(c);
                return this;
            }

            public Builder clearStartZoneOffsetSeconds() {
                S5();
                DataPoint.clearStartZoneOffsetSecondsOn(c);
                return this;
            }

            public Builder clearSubTypeDataLists() {
                S5();
                DataPoint.getSubTypeDataListsMapMutableOf(c).clear();
                return this;
            }

            public Builder clearUid() {
                S5();
                DataPoint.clearUidOn(c);
                return this;
            }

            public Builder clearUpdateTimeMillis() {
                S5();
                DataPoint.clearUpdateTimeMillisOn(c);
                return this;
            }

            public Builder clearValues() {
                S5();
                DataPoint.getValuesMapMutableOf(c).clear();
                return this;
            }

            public Builder clearZoneOffsetSeconds() {
                S5();
                DataPoint.clearZoneOffsetSecondsOn(c);
                return this;
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean containsSubTypeDataLists(String str) {
                Objects.requireNonNull(str);
                return ((DataPoint) c).getSubTypeDataListsMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((DataPoint) c).getValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ValueMap getAvg() {
                return c.getAvg();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getClientId() {
                return c.getClientId();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public u_2 getClientIdBytes() {
                return c.getClientIdBytes();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getClientVersion() {
                return c.getClientVersion();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public DataOrigin getDataOrigin() {
                return c.getDataOrigin();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public DataType getDataType() {
                return c.getDataType();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Device getDevice() {
                return c.getDevice();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getEndTimeMillis() {
                return c.getEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getEndZoneOffsetSeconds() {
                return c.getEndZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getInstantTimeMillis() {
                return c.getInstantTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ValueMap getMax() {
                return c.getMax();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public ValueMap getMin() {
                return c.getMin();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getOriginSampleUid() {
                return c.getOriginSampleUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public u_2 getOriginSampleUidBytes() {
                return c.getOriginSampleUidBytes();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getOriginSeriesUid() {
                return c.getOriginSeriesUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public u_2 getOriginSeriesUidBytes() {
                return c.getOriginSeriesUidBytes();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getRecordingMethod() {
                return c.getRecordingMethod();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public InstantValue getSeriesValues(int i) {
                return c.getSeriesValues(i);
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getSeriesValuesCount() {
                return c.getSeriesValuesCount();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public List<InstantValue> getSeriesValuesList() {
                return Collections.unmodifiableList(((DataPoint) c).getSeriesValuesList());
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getStartTimeMillis() {
                return c.getStartTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getStartZoneOffsetSeconds() {
                return c.getStartZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public SubTypeDataList getSubTypeDataListsOrDefault(String str, SubTypeDataList subTypeDataList) {
                Objects.requireNonNull(str);
                Map<String, SubTypeDataList> subTypeDataListsMap = ((DataPoint) c).getSubTypeDataListsMap();
                return subTypeDataListsMap.containsKey(str) ? subTypeDataListsMap.get(str) : subTypeDataList;
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public SubTypeDataList getSubTypeDataListsOrThrow(String str) {
                Objects.requireNonNull(str);
                Map<String, SubTypeDataList> subTypeDataListsMap = ((DataPoint) c).getSubTypeDataListsMap();
                if (subTypeDataListsMap.containsKey(str)) {
                    return subTypeDataListsMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getSubTypeDataListsCount() {
                return ((DataPoint) c).getSubTypeDataListsMap().size();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            @Deprecated
            public Map<String, SubTypeDataList> getSubTypeDataListsMapAlias() {
                return getSubTypeDataListsMap();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Map<String, SubTypeDataList> getSubTypeDataListsMap() {
                return Collections.unmodifiableMap(((DataPoint) c).getSubTypeDataListsMap());
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public String getUid() {
                return c.getUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public u_2 getUidBytes() {
                return c.getUidBytes();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public long getUpdateTimeMillis() {
                return c.getUpdateTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((DataPoint) c).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((DataPoint) c).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getValuesCount() {
                return ((DataPoint) c).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((DataPoint) c).getValuesMap());
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public int getZoneOffsetSeconds() {
                return c.getZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasAvg() {
                return c.hasAvg();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasClientId() {
                return c.hasClientId();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasClientVersion() {
                return c.hasClientVersion();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasDataOrigin() {
                return c.hasDataOrigin();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasDataType() {
                return c.hasDataType();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasDevice() {
                return c.hasDevice();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasEndTimeMillis() {
                return c.hasEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasEndZoneOffsetSeconds() {
                return c.hasEndZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasInstantTimeMillis() {
                return c.hasInstantTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasMax() {
                return c.hasMax();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasMin() {
                return c.hasMin();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasOriginSampleUid() {
                return c.hasOriginSampleUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasOriginSeriesUid() {
                return c.hasOriginSeriesUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasRecordingMethod() {
                return c.hasRecordingMethod();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasStartTimeMillis() {
                return c.hasStartTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasStartZoneOffsetSeconds() {
                return c.hasStartZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasUid() {
                return c.hasUid();
            }

            @Override // health.records.HealthRecordTypes.DataPointOrBuilder
            public boolean hasUpdateTimeMillis() {
                return c.hasUpdateTimeMillis();
            }

            public Builder mergeAvg(ValueMap valueMap) {
                S5();
                DataPoint.mergeAvgOn(c, valueMap);
                return this;
            }

            public Builder mergeDataOrigin(DataOrigin dataOrigin) {
                S5();
                DataPoint.mergeDataOriginOn(c, dataOrigin);
                return this;
            }

            public Builder mergeDataType(DataType dataType) {
                S5();
                DataPoint.mergeDataTypeOn(c, dataType);
                return this;
            }

            public Builder mergeDevice(Device device) {
                S5();
                DataPoint.mergeDeviceOn(c, device);
                return this;
            }

            public Builder mergeMax(ValueMap valueMap) {
                S5();
                DataPoint.mergeMaxOn(c, valueMap);
                return this;
            }

            public Builder mergeMin(ValueMap valueMap) {
                S5();
                DataPoint.mergeMinOn(c, valueMap);
                return this;
            }

            public Builder putAllSubTypeDataLists(Map<String, SubTypeDataList> map) {
                S5();
                DataPoint.getSubTypeDataListsMapMutableOf(c).putAll(map);
                return this;
            }

            public Builder putAllValues(Map<String, Value> map) {
                S5();
                DataPoint.getValuesMapMutableOf(c).putAll(map);
                return this;
            }

            public Builder putSubTypeDataLists(String str, SubTypeDataList subTypeDataList) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(subTypeDataList);
                S5();
                DataPoint.getSubTypeDataListsMapMutableOf(c).put(str, subTypeDataList);
                return this;
            }

            public Builder putValues(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                S5();
                DataPoint.getValuesMapMutableOf(c).put(str, value);
                return this;
            }

            public Builder removeSeriesValues(int i) {
                S5();
                DataPoint.applyRemoveSeriesValues(c, i);
                return this;
            }

            public Builder removeSubTypeDataLists(String str) {
                Objects.requireNonNull(str);
                S5();
                DataPoint.getSubTypeDataListsMapMutableOf(c).remove(str);
                return this;
            }

            public Builder removeValues(String str) {
                Objects.requireNonNull(str);
                S5();
                DataPoint.getValuesMapMutableOf(c).remove(str);
                return this;
            }

            public Builder setAvg(ValueMap.Builder builder) {
                S5();
                DataPoint.applyAvg(c, (ValueMap) builder.build());
                return this;
            }

            public Builder setAvg(ValueMap valueMap) {
                S5();
                DataPoint.applyAvg(c, valueMap);
                return this;
            }

            public Builder setClientId(String str) {
                S5();
                DataPoint.applyClientId(c, str);
                return this;
            }

            public Builder setClientIdBytes(u_2 bytes) {
                S5();
                DataPoint.applyClientIdBytes(c, bytes);
                return this;
            }

            public Builder setClientVersion(long j) {
                S5();
                DataPoint.applyClientVersion(c, j);
                return this;
            }

            public Builder setDataOrigin(DataOrigin.Builder builder) {
                S5();
                DataPoint.applyDataOrigin(c, (DataOrigin) builder.build());
                return this;
            }

            public Builder setDataOrigin(DataOrigin dataOrigin) {
                S5();
                DataPoint.applyDataOrigin(c, dataOrigin);
                return this;
            }

            public Builder setDataType(DataType.Builder builder) {
                S5();
                DataPoint.applyDataType(c, (DataType) builder.build());
                return this;
            }

            public Builder setDataType(DataType dataType) {
                S5();
                DataPoint.applyDataType(c, dataType);
                return this;
            }

            public Builder setDevice(Device.Builder builder) {
                S5();
                DataPoint.applyDevice(c, (Device) builder.build());
                return this;
            }

            public Builder setDevice(Device device) {
                S5();
                DataPoint.applyDevice(c, device);
                return this;
            }

            public Builder setEndTimeMillis(long j) {
                S5();
                DataPoint.applyEndTimeMillis(c, j);
                return this;
            }

            public Builder setEndZoneOffsetSeconds(int i) {
                S5();
                DataPoint.applyEndZoneOffsetSeconds(c, i);
                return this;
            }

            public Builder setInstantTimeMillis(long j) {
                S5();
                DataPoint.applyInstantTimeMillis(c, j);
                return this;
            }

            public Builder setMax(ValueMap.Builder builder) {
                S5();
                DataPoint.applyMax(c, (ValueMap) builder.build());
                return this;
            }

            public Builder setMax(ValueMap valueMap) {
                S5();
                DataPoint.applyMax(c, valueMap);
                return this;
            }

            public Builder setMin(ValueMap.Builder builder) {
                S5();
                DataPoint.applyMin(c, (ValueMap) builder.build());
                return this;
            }

            public Builder setMin(ValueMap valueMap) {
                S5();
                DataPoint.applyMin(c, valueMap);
                return this;
            }

            public Builder setOriginSampleUid(String str) {
                S5();
                DataPoint.applySetOriginSampleUid(c, str);
                return this;
            }

            public Builder setOriginSampleUidBytes(u_2 bytes) {
                S5();
                DataPoint.applySetOriginSampleUidBytes(c, bytes);
                return this;
            }

            public Builder setOriginSeriesUid(String str) {
                S5();
                DataPoint.applySetOriginSeriesUid(c, str);
                return this;
            }

            public Builder setOriginSeriesUidBytes(u_2 bytes) {
                S5();
                DataPoint.applySetOriginSeriesUidBytes(c, bytes);
                return this;
            }

            public Builder setRecordingMethod(int i) {
                S5();
                DataPoint.applySetRecordingMethod(c, i);
                return this;
            }

            public Builder setSeriesValues(int i, InstantValue.Builder builder) {
                S5();
                DataPoint.applySetSeriesValues(c, i, (InstantValue) builder.build());
                return this;
            }

            public Builder setSeriesValues(int i, InstantValue instantValue) {
                S5();
                DataPoint.applySetSeriesValues(c, i, instantValue);
                return this;
            }

            public Builder setStartTimeMillis(long j) {
                S5();
                DataPoint.applyStartTimeMillis(c, j);
                return this;
            }

            public Builder setStartZoneOffsetSeconds(int i) {
                S5();
                DataPoint.applySetStartZoneOffsetSeconds(c, i);
                return this;
            }

            public Builder setUid(String str) {
                S5();
                DataPoint.applySetUid(c, str);
                return this;
            }

            public Builder setUidBytes(u_2 bytes) {
                S5();
                DataPoint.applySetUidBytes(c, bytes);
                return this;
            }

            public Builder setUpdateTimeMillis(long j) {
                S5();
                DataPoint.applyUpdateTimeMillis(c, j);
                return this;
            }

            public Builder setZoneOffsetSeconds(int i) {
                S5();
                DataPoint.applySetZoneOffsetSeconds(c, i);
                return this;
            }
        }

        public static final class SubTypeDataList extends n1_2<SubTypeDataList, SubTypeDataList.Builder> implements SubTypeDataListOrBuilder {
            private static final SubTypeDataList DEFAULT_INSTANCE;
            private static volatile m3_2<SubTypeDataList> PARSER = null;
            public static final int VALUES_FIELD_NUMBER = 1;
            private v1_2.k_2<Interval> values_ = n1_2.S5();

            public static final class Builder extends n1_2.b_2<SubTypeDataList, Builder> implements SubTypeDataListOrBuilder {
                public Builder() {
                    super(SubTypeDataList.getBuilderDefaultInstance());
                }

                public Builder addAllValues(Iterable<? extends Interval> iterable) {
                    S5();
                    SubTypeDataList.applyAddAllValues(c, iterable);
                    return this;
                }

                public Builder addValues(int i, Interval.Builder builder) {
                    S5();
                    SubTypeDataList.applyAddValuesAt(c, i, (Interval) builder.build());
                    return this;
                }

                public Builder addValues(int i, Interval interval) {
                    S5();
                    SubTypeDataList.applyAddValuesAt(c, i, interval);
                    return this;
                }

                public Builder addValues(Interval.Builder builder) {
                    S5();
                    SubTypeDataList.applyAddValues(c, (Interval) builder.build());
                    return this;
                }

                public Builder addValues(Interval interval) {
                    S5();
                    SubTypeDataList.applyAddValues(c, interval);
                    return this;
                }

                public Builder clearValues() {
                    S5();
                    SubTypeDataList.clearValuesOn(c);
                    return this;
                }

                @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
                public Interval getValues(int i) {
                    return c.getValues(i);
                }

                @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
                public int getValuesCount() {
                    return c.getValuesCount();
                }

                @Override // health.records.HealthRecordTypes.DataPoint.SubTypeDataListOrBuilder
                public List<Interval> getValuesList() {
                    return Collections.unmodifiableList(((SubTypeDataList) c).getValuesList());
                }

                public Builder removeValues(int i) {
                    S5();
                    SubTypeDataList.applyRemoveValues(c, i);
                    return this;
                }

                public Builder setValues(int i, Interval.Builder builder) {
                    S5();
                    SubTypeDataList.applySetValues(c, i, (Interval) builder.build());
                    return this;
                }

                public Builder setValues(int i, Interval interval) {
                    S5();
                    SubTypeDataList.applySetValues(c, i, interval);
                    return this;
                }
            }

            static {
                SubTypeDataList subTypeDataList = new SubTypeDataList();
                DEFAULT_INSTANCE = subTypeDataList;
                n1_2.K6(SubTypeDataList.class, subTypeDataList);
            }

            public static SubTypeDataList getBuilderDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static void applyAddAllValues(SubTypeDataList subTypeDataList, Iterable iterable) {
                subTypeDataList.addAllValues(iterable);
            }

            public static void applyAddValues(SubTypeDataList subTypeDataList, Interval interval) {
                subTypeDataList.addValues(interval);
            }

            public static void applyAddValuesAt(SubTypeDataList subTypeDataList, int i, Interval interval) {
                subTypeDataList.addValues(i, interval);
            }

            public static void applyRemoveValues(SubTypeDataList subTypeDataList, int i) {
                subTypeDataList.removeValues(i);
            }

            public static void applySetValues(SubTypeDataList subTypeDataList, int i, Interval interval) {
                subTypeDataList.setValues(i, interval);
            }

            public final void clearValues() {
                this.values_ = n1_2.S5();
            }

            public static void clearValuesOn(SubTypeDataList subTypeDataList) {
                subTypeDataList.clearValues();
            }

            public final void ensureValuesIsMutable() {
                v1_2.k_2<Interval> values = this.values_;
                if (values.L2()) {
                    return;
                }
                this.values_ = n1_2.m6(values);
            }

            public static SubTypeDataList getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.I5();
            }

            public static Builder newBuilder(SubTypeDataList subTypeDataList) {
                return (Builder) DEFAULT_INSTANCE.J5(subTypeDataList);
            }

            public static SubTypeDataList parseDelimitedFrom(InputStream inputStream) throws IOException {
                return (SubTypeDataList) n1_2.s6(DEFAULT_INSTANCE, inputStream);
            }

            public static SubTypeDataList parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
                return (SubTypeDataList) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
            }

            public static SubTypeDataList parseFrom(InputStream inputStream) throws IOException {
                return (SubTypeDataList) n1_2.u6(DEFAULT_INSTANCE, inputStream);
            }

            public static SubTypeDataList parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
                return (SubTypeDataList) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
            }

            public static SubTypeDataList parseFrom(ByteBuffer byteBuffer) throws a2_2 {
                return (SubTypeDataList) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
            }

            public static SubTypeDataList parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
                return (SubTypeDataList) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
            }

            public static SubTypeDataList parseFrom(u_2 bytes) throws a2_2 {
                return (SubTypeDataList) n1_2.y6(DEFAULT_INSTANCE, bytes);
            }

            public static SubTypeDataList parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
                return (SubTypeDataList) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
            }

            public static SubTypeDataList parseFrom(a0_2 input) throws IOException {
                return (SubTypeDataList) n1_2.A6(DEFAULT_INSTANCE, input);
            }

            public static SubTypeDataList parseFrom(a0_2 input, x0_2 registry) throws IOException {
                return (SubTypeDataList) n1_2.B6(DEFAULT_INSTANCE, input, registry);
            }

            public static SubTypeDataList parseFrom(byte[] data) throws a2_2 {
                return (SubTypeDataList) n1_2.C6(DEFAULT_INSTANCE, data);
            }

            public static SubTypeDataList parseFrom(byte[] data, x0_2 registry) throws a2_2 {
                return (SubTypeDataList) n1_2.D6(DEFAULT_INSTANCE, data, registry);
            }

            public static m3_2<SubTypeDataList> parser() {
                return DEFAULT_INSTANCE.X4();
            }

            public final void setValues(int i, Interval interval) {
                interval.getClass();
                ensureValuesIsMutable();
                this.values_.set(i, interval);
            }

            @Override
            public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new SubTypeDataList();
                    case NEW_BUILDER:
                        return new Builder();
                    case BUILD_MESSAGE_INFO:
                        return n1_2.o6(DEFAULT_INSTANCE, "", new Object[]{"values_", Interval.class});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        m3_2<SubTypeDataList> parser = PARSER;
                        if (parser == null) {
                            synchronized (SubTypeDataList.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public final void addAllValues(Iterable<? extends Interval> iterable) {
                ensureValuesIsMutable();
                com.google.protobuf.AbstractMessageLite.addAll(iterable, this.values_);
            }

            public final void addValues(int i, Interval interval) {
                interval.getClass();
                ensureValuesIsMutable();
                this.values_.add(i, interval);
            }

            public final void addValues(Interval interval) {
                interval.getClass();
                ensureValuesIsMutable();
                this.values_.add(interval);
            }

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
                return this.values_;
            }

            public IntervalOrBuilder getValuesOrBuilder(int i) {
                return this.values_.get(i);
            }

            public List<? extends IntervalOrBuilder> getValuesOrBuilderList() {
                return this.values_;
            }

            public final void removeValues(int i) {
                ensureValuesIsMutable();
                this.values_.remove(i);
            }
        }

        public interface SubTypeDataListOrBuilder extends v2_2 {
            Interval getValues(int i);

            int getValuesCount();

            List<Interval> getValuesList();
        }

        public static final class SubTypeDataListsDefaults {
            public static final n2_2<String, SubTypeDataList> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.MESSAGE, SubTypeDataList.getDefaultInstance());
        }

        public static final class ValuesDefaults {
            public static final n2_2<String, Value> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.MESSAGE, Value.getDefaultInstance());
        }

        static {
            DataPoint dataPoint = new DataPoint();
            DEFAULT_INSTANCE = dataPoint;
            n1_2.K6(DataPoint.class, dataPoint);
        }

        public static DataPoint getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applyAddAllSeriesValues(DataPoint dataPoint, Iterable iterable) {
            dataPoint.addAllSeriesValues(iterable);
        }

        public static void applyAddSeriesValues(DataPoint dataPoint, InstantValue instantValue) {
            dataPoint.addSeriesValues(instantValue);
        }

        public static void applyAddSeriesValuesAt(DataPoint dataPoint, int i, InstantValue instantValue) {
            dataPoint.addSeriesValues(i, instantValue);
        }

        public static void applyAvg(DataPoint dataPoint, ValueMap valueMap) {
            dataPoint.setAvg(valueMap);
        }

        public static void applyClientId(DataPoint dataPoint, String str) {
            dataPoint.setClientId(str);
        }

        public static void applyClientIdBytes(DataPoint dataPoint, u_2 bytes) {
            dataPoint.setClientIdBytes(bytes);
        }

        public static void applyClientVersion(DataPoint dataPoint, long j) {
            dataPoint.setClientVersion(j);
        }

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

        public static void applyRemoveSeriesValues(DataPoint dataPoint, int i) {
            dataPoint.removeSeriesValues(i);
        }

        public static void applySetOriginSampleUid(DataPoint dataPoint, String str) {
            dataPoint.setOriginSampleUid(str);
        }

        public static void applySetOriginSampleUidBytes(DataPoint dataPoint, u_2 bytes) {
            dataPoint.setOriginSampleUidBytes(bytes);
        }

        public static void applySetOriginSeriesUid(DataPoint dataPoint, String str) {
            dataPoint.setOriginSeriesUid(str);
        }

        public static void applySetOriginSeriesUidBytes(DataPoint dataPoint, u_2 bytes) {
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

        public static void applySetUidBytes(DataPoint dataPoint, u_2 bytes) {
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

        public static Map getSubTypeDataListsMapMutableOf(DataPoint dataPoint) {
            return dataPoint.getMutableSubTypeDataListsMap();
        }

        public static Map getValuesMapMutableOf(DataPoint dataPoint) {
            return dataPoint.getMutableValuesMap();
        }

        public final void addAllSeriesValues(Iterable<? extends InstantValue> iterable) {
            ensureSeriesValuesIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.seriesValues_);
        }

        public final void addSeriesValues(int i, InstantValue instantValue) {
            instantValue.getClass();
            ensureSeriesValuesIsMutable();
            this.seriesValues_.add(i, instantValue);
        }

        public final void addSeriesValues(InstantValue instantValue) {
            instantValue.getClass();
            ensureSeriesValuesIsMutable();
            this.seriesValues_.add(instantValue);
        }

        public final void clearAvg() {
            this.avg_ = null;
            this.bitField0_ &= -32769;
        }

        public static void clearAvgOn(DataPoint dataPoint) {
            dataPoint.clearAvg();
        }

        public final void clearClientId() {
            this.bitField0_ &= -513;
            this.clientId_ = getDefaultInstance().getClientId();
        }

        public static void clearClientIdOn(DataPoint dataPoint) {
            dataPoint.clearClientId();
        }

        public final void clearClientVersion() {
            this.bitField0_ &= -1025;
            this.clientVersion_ = 0L;
        }

        public static void clearClientVersionOn(DataPoint dataPoint) {
            dataPoint.clearClientVersion();
        }

        public final void clearDataOrigin() {
            this.dataOrigin_ = null;
            this.bitField0_ &= -9;
        }

        public static void clearDataOriginOn(DataPoint dataPoint) {
            dataPoint.clearDataOrigin();
        }

        public final void clearDataType() {
            this.dataType_ = null;
            this.bitField0_ &= -2;
        }

        public static void clearDataTypeOn(DataPoint dataPoint) {
            dataPoint.clearDataType();
        }

        public final void clearDevice() {
            this.device_ = null;
            this.bitField0_ &= -2049;
        }

        public static void clearDeviceOn(DataPoint dataPoint) {
            dataPoint.clearDevice();
        }

        public final void clearEndTimeMillis() {
            this.bitField0_ &= -257;
            this.endTimeMillis_ = 0L;
        }

        public static void clearEndTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearEndTimeMillis();
        }

        public final void clearEndZoneOffsetSeconds() {
            this.bitField0_ &= -131073;
            this.endZoneOffsetSeconds_ = 0;
        }

        public static void clearEndZoneOffsetSecondsOn(DataPoint dataPoint) {
            dataPoint.clearEndZoneOffsetSeconds();
        }

        public final void clearInstantTimeMillis() {
            this.bitField0_ &= -65;
            this.instantTimeMillis_ = 0L;
        }

        public static void clearInstantTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearInstantTimeMillis();
        }

        public final void clearMax() {
            this.max_ = null;
            this.bitField0_ &= -16385;
        }

        public static void clearMaxOn(DataPoint dataPoint) {
            dataPoint.clearMax();
        }

        public final void clearMin() {
            this.min_ = null;
            this.bitField0_ &= -8193;
        }

        public static void clearMinOn(DataPoint dataPoint) {
            dataPoint.clearMin();
        }

        public final void clearOriginSampleUid() {
            this.bitField0_ &= -4097;
            this.originSampleUid_ = getDefaultInstance().getOriginSampleUid();
        }

        public static void clearOriginSampleUidOn(DataPoint dataPoint) {
            dataPoint.clearOriginSampleUid();
        }

        public final void clearOriginSeriesUid() {
            this.bitField0_ &= -5;
            this.originSeriesUid_ = getDefaultInstance().getOriginSeriesUid();
        }

        public static void clearOriginSeriesUidOn(DataPoint dataPoint) {
            dataPoint.clearOriginSeriesUid();
        }

        public final void clearRecordingMethod() {
            this.bitField0_ &= -262145;
            this.recordingMethod_ = 0;
        }

        public static void clearRecordingMethodOn(DataPoint dataPoint) {
            dataPoint.clearRecordingMethod();
        }

        public final void clearSeriesValues() {
            this.seriesValues_ = n1_2.S5();
        }

        public static void clearSeriesValuesOn(DataPoint dataPoint) {
            dataPoint.clearSeriesValues();
        }

        public final void clearStartTimeMillis() {
            this.bitField0_ &= -129;
            this.startTimeMillis_ = 0L;
        }

        public static void clearStartTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearStartTimeMillis();
        }

        public final void clearStartZoneOffsetSeconds() {
            this.bitField0_ &= -65537;
            this.startZoneOffsetSeconds_ = 0;
        }

        public static void clearStartZoneOffsetSecondsOn(DataPoint dataPoint) {
            dataPoint.clearStartZoneOffsetSeconds();
        }

        public final void clearUid() {
            this.bitField0_ &= -3;
            this.uid_ = getDefaultInstance().getUid();
        }

        public static void clearUidOn(DataPoint dataPoint) {
            dataPoint.clearUid();
        }

        public final void clearUpdateTimeMillis() {
            this.bitField0_ &= -33;
            this.updateTimeMillis_ = 0L;
        }

        public static void clearUpdateTimeMillisOn(DataPoint dataPoint) {
            dataPoint.clearUpdateTimeMillis();
        }

        public final void clearZoneOffsetSeconds() {
            this.bitField0_ &= -17;
            this.zoneOffsetSeconds_ = 0;
        }

        public static void clearZoneOffsetSecondsOn(DataPoint dataPoint) {
            dataPoint.clearZoneOffsetSeconds();
        }

        public final void ensureSeriesValuesIsMutable() {
            v1_2.k_2<InstantValue> seriesValues = this.seriesValues_;
            if (seriesValues.L2()) {
                return;
            }
            this.seriesValues_ = n1_2.m6(seriesValues);
        }

        public static DataPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final o2_2<String, SubTypeDataList> getMutableSubTypeDataLists() {
            if (!this.subTypeDataLists_.k()) {
                this.subTypeDataLists_ = this.subTypeDataLists_.n();
            }
            return this.subTypeDataLists_;
        }

        public final o2_2<String, Value> getMutableValues() {
            if (!this.values_.k()) {
                this.values_ = this.values_.n();
            }
            return this.values_;
        }

        public final Map<String, SubTypeDataList> getMutableSubTypeDataListsMap() {
            return getMutableSubTypeDataLists();
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        public final o2_2<String, SubTypeDataList> internalGetSubTypeDataLists() {
            return this.subTypeDataLists_;
        }

        public final o2_2<String, Value> internalGetValues() {
            return this.values_;
        }

        public final void mergeAvg(ValueMap valueMap) {
            valueMap.getClass();
            ValueMap current = this.avg_;
            if (current != null && current != ValueMap.getDefaultInstance()) {
                this.avg_ = ValueMap.newBuilder(this.avg_).X5(valueMap).H3();
            } else {
                this.avg_ = valueMap;
            }
            this.bitField0_ |= 32768;
        }

        public final void mergeDataOrigin(DataOrigin dataOrigin) {
            dataOrigin.getClass();
            DataOrigin current = this.dataOrigin_;
            if (current != null && current != DataOrigin.getDefaultInstance()) {
                this.dataOrigin_ = DataOrigin.newBuilder(this.dataOrigin_).X5(dataOrigin).H3();
            } else {
                this.dataOrigin_ = dataOrigin;
            }
            this.bitField0_ |= 8;
        }

        public final void mergeDataType(DataType dataType) {
            dataType.getClass();
            DataType current = this.dataType_;
            if (current != null && current != DataType.getDefaultInstance()) {
                this.dataType_ = DataType.newBuilder(this.dataType_).X5(dataType).H3();
            } else {
                this.dataType_ = dataType;
            }
            this.bitField0_ |= 1;
        }

        public final void mergeDevice(Device device) {
            device.getClass();
            Device current = this.device_;
            if (current != null && current != Device.getDefaultInstance()) {
                this.device_ = Device.newBuilder(this.device_).X5(device).H3();
            } else {
                this.device_ = device;
            }
            this.bitField0_ |= 2048;
        }

        public final void mergeMax(ValueMap valueMap) {
            valueMap.getClass();
            ValueMap current = this.max_;
            if (current != null && current != ValueMap.getDefaultInstance()) {
                this.max_ = ValueMap.newBuilder(this.max_).X5(valueMap).H3();
            } else {
                this.max_ = valueMap;
            }
            this.bitField0_ |= 16384;
        }

        public final void mergeMin(ValueMap valueMap) {
            valueMap.getClass();
            ValueMap current = this.min_;
            if (current != null && current != ValueMap.getDefaultInstance()) {
                this.min_ = ValueMap.newBuilder(this.min_).X5(valueMap).H3();
            } else {
                this.min_ = valueMap;
            }
            this.bitField0_ |= 8192;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(DataPoint dataPoint) {
            return (Builder) DEFAULT_INSTANCE.J5(dataPoint);
        }

        public static DataPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (DataPoint) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static DataPoint parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (DataPoint) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataPoint parseFrom(InputStream inputStream) throws IOException {
            return (DataPoint) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static DataPoint parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (DataPoint) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataPoint parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (DataPoint) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DataPoint parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (DataPoint) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static DataPoint parseFrom(u_2 bytes) throws a2_2 {
            return (DataPoint) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static DataPoint parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (DataPoint) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static DataPoint parseFrom(a0_2 input) throws IOException {
            return (DataPoint) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static DataPoint parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (DataPoint) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static DataPoint parseFrom(byte[] data) throws a2_2 {
            return (DataPoint) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static DataPoint parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (DataPoint) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<DataPoint> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void removeSeriesValues(int i) {
            ensureSeriesValuesIsMutable();
            this.seriesValues_.remove(i);
        }

        public final void setAvg(ValueMap valueMap) {
            Objects.requireNonNull(valueMap);
            this.avg_ = valueMap;
            this.bitField0_ |= 32768;
        }

        public final void setClientId(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 512;
            this.clientId_ = str;
        }

        public final void setClientIdBytes(u_2 bytes) {
            this.clientId_ = bytes.D0();
            this.bitField0_ |= 512;
        }

        public final void setClientVersion(long j) {
            this.bitField0_ |= 1024;
            this.clientVersion_ = j;
        }

        public final void setDataOrigin(DataOrigin dataOrigin) {
            Objects.requireNonNull(dataOrigin);
            this.dataOrigin_ = dataOrigin;
            this.bitField0_ |= 8;
        }

        public final void setDataType(DataType dataType) {
            Objects.requireNonNull(dataType);
            this.dataType_ = dataType;
            this.bitField0_ |= 1;
        }

        public final void setDevice(Device device) {
            Objects.requireNonNull(device);
            this.device_ = device;
            this.bitField0_ |= 2048;
        }

        public final void setEndTimeMillis(long j) {
            this.bitField0_ |= 256;
            this.endTimeMillis_ = j;
        }

        public final void setEndZoneOffsetSeconds(int i) {
            this.bitField0_ |= 131072;
            this.endZoneOffsetSeconds_ = i;
        }

        public final void setInstantTimeMillis(long j) {
            this.bitField0_ |= 64;
            this.instantTimeMillis_ = j;
        }

        public final void setMax(ValueMap valueMap) {
            Objects.requireNonNull(valueMap);
            this.max_ = valueMap;
            this.bitField0_ |= 16384;
        }

        public final void setMin(ValueMap valueMap) {
            Objects.requireNonNull(valueMap);
            this.min_ = valueMap;
            this.bitField0_ |= 8192;
        }

        public final void setOriginSampleUid(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4096;
            this.originSampleUid_ = str;
        }

        public final void setOriginSampleUidBytes(u_2 bytes) {
            this.originSampleUid_ = bytes.D0();
            this.bitField0_ |= 4096;
        }

        public final void setOriginSeriesUid(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.originSeriesUid_ = str;
        }

        public final void setOriginSeriesUidBytes(u_2 bytes) {
            this.originSeriesUid_ = bytes.D0();
            this.bitField0_ |= 4;
        }

        public final void setRecordingMethod(int i) {
            this.bitField0_ |= 262144;
            this.recordingMethod_ = i;
        }

        public final void setSeriesValues(int i, InstantValue instantValue) {
            Objects.requireNonNull(instantValue);
            ensureSeriesValuesIsMutable();
            this.seriesValues_.set(i, instantValue);
        }

        public final void setStartTimeMillis(long j) {
            this.bitField0_ |= 128;
            this.startTimeMillis_ = j;
        }

        public final void setStartZoneOffsetSeconds(int i) {
            this.bitField0_ |= 65536;
            this.startZoneOffsetSeconds_ = i;
        }

        public final void setUid(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.uid_ = str;
        }

        public final void setUidBytes(u_2 bytes) {
            this.uid_ = bytes.D0();
            this.bitField0_ |= 2;
        }

        public final void setUpdateTimeMillis(long j) {
            this.bitField0_ |= 32;
            this.updateTimeMillis_ = j;
        }

        public final void setZoneOffsetSeconds(int i) {
            this.bitField0_ |= 16;
            this.zoneOffsetSeconds_ = i;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "dataType_", "values_", ValuesDefaults.defaultEntry, "uid_", "originSeriesUid_", "dataOrigin_", "zoneOffsetSeconds_", "updateTimeMillis_", "instantTimeMillis_", "startTimeMillis_", "endTimeMillis_", "clientId_", "clientVersion_", "device_", "originSampleUid_", "seriesValues_", InstantValue.class, "min_", "max_", "avg_", "startZoneOffsetSeconds_", "endZoneOffsetSeconds_", "subTypeDataLists_", SubTypeDataListsDefaults.defaultEntry, "recordingMethod_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<DataPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean containsSubTypeDataLists(String str) {
            Objects.requireNonNull(str);
            return internalGetSubTypeDataLists().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ValueMap getAvg() {
            ValueMap valueMap = this.avg_;
            return valueMap == null ? ValueMap.getDefaultInstance() : valueMap;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getClientId() {
            return this.clientId_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public u_2 getClientIdBytes() {
            return u_2.C(this.clientId_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getClientVersion() {
            return this.clientVersion_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public DataOrigin getDataOrigin() {
            DataOrigin dataOrigin = this.dataOrigin_;
            return dataOrigin == null ? DataOrigin.getDefaultInstance() : dataOrigin;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public DataType getDataType() {
            DataType dataType = this.dataType_;
            return dataType == null ? DataType.getDefaultInstance() : dataType;
        }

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

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public ValueMap getMax() {
            ValueMap valueMap = this.max_;
            return valueMap == null ? ValueMap.getDefaultInstance() : valueMap;
        }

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
        public u_2 getOriginSampleUidBytes() {
            return u_2.C(this.originSampleUid_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getOriginSeriesUid() {
            return this.originSeriesUid_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public u_2 getOriginSeriesUidBytes() {
            return u_2.C(this.originSeriesUid_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getRecordingMethod() {
            return this.recordingMethod_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public InstantValue getSeriesValues(int i) {
            return this.seriesValues_.get(i);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getSeriesValuesCount() {
            return this.seriesValues_.size();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public List<InstantValue> getSeriesValuesList() {
            return this.seriesValues_;
        }

        public InstantValueOrBuilder getSeriesValuesOrBuilder(int i) {
            return this.seriesValues_.get(i);
        }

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

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public SubTypeDataList getSubTypeDataListsOrDefault(String str, SubTypeDataList subTypeDataList) {
            Objects.requireNonNull(str);
            Map<String, SubTypeDataList> map = internalGetSubTypeDataLists();
            return map.containsKey(str) ? map.get(str) : subTypeDataList;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public SubTypeDataList getSubTypeDataListsOrThrow(String str) {
            Objects.requireNonNull(str);
            Map<String, SubTypeDataList> map = internalGetSubTypeDataLists();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getSubTypeDataListsCount() {
            return internalGetSubTypeDataLists().size();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        @Deprecated
        public Map<String, SubTypeDataList> getSubTypeDataListsMapAlias() {
            return getSubTypeDataListsMap();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Map<String, SubTypeDataList> getSubTypeDataListsMap() {
            return Collections.unmodifiableMap(internalGetSubTypeDataLists());
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public String getUid() {
            return this.uid_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public u_2 getUidBytes() {
            return u_2.C(this.uid_);
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public long getUpdateTimeMillis() {
            return this.updateTimeMillis_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Value getValueOrDefault(String str, Value value) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            return map.containsKey(str) ? map.get(str) : value;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getValuesCount() {
            return internalGetValues().size();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        @Deprecated
        public Map<String, Value> getValuesMapAlias() {
            return getValuesMap();
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public int getZoneOffsetSeconds() {
            return this.zoneOffsetSeconds_;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasAvg() {
            return (this.bitField0_ & 32768) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasClientId() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasClientVersion() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasDataOrigin() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasDataType() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasDevice() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasEndTimeMillis() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasEndZoneOffsetSeconds() {
            return (this.bitField0_ & 131072) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasInstantTimeMillis() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasMax() {
            return (this.bitField0_ & 16384) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasMin() {
            return (this.bitField0_ & 8192) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasOriginSampleUid() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasOriginSeriesUid() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasRecordingMethod() {
            return (this.bitField0_ & 262144) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasStartTimeMillis() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasStartZoneOffsetSeconds() {
            return (this.bitField0_ & 65536) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasUid() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // health.records.HealthRecordTypes.DataPointOrBuilder
        public boolean hasUpdateTimeMillis() {
            return (this.bitField0_ & 32) != 0;
        }
    }

    public interface DataPointOrBuilder extends v2_2 {
        boolean containsSubTypeDataLists(String str);

        boolean containsValues(String str);

        ValueMap getAvg();

        String getClientId();

        u_2 getClientIdBytes();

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

        u_2 getOriginSampleUidBytes();

        String getOriginSeriesUid();

        u_2 getOriginSeriesUidBytes();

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

        u_2 getUidBytes();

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

    public static final class DataType extends n1_2<DataType, DataType.Builder> implements DataTypeOrBuilder {
        private static final DataType DEFAULT_INSTANCE;
        public static final int NAME_FIELD_NUMBER = 1;
        private static volatile m3_2<DataType> PARSER;
        private int bitField0_;
        private String name_ = "";

        public static final class Builder extends n1_2.b_2<DataType, Builder> implements DataTypeOrBuilder {
            public Builder() {
                super(DataType.getBuilderDefaultInstance());
            }

            public Builder clearName() {
                S5();
                DataType.applyClearName(c);
                return this;
            }

            @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
            public String getName() {
                return c.getName();
            }

            @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
            public u_2 getNameBytes() {
                return c.getNameBytes();
            }

            @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
            public boolean hasName() {
                return c.hasName();
            }

            public Builder setName(String str) {
                S5();
                DataType.applySetName(c, str);
                return this;
            }

            public Builder setNameBytes(u_2 bytes) {
                S5();
                DataType.applySetNameBytes(c, bytes);
                return this;
            }
        }

        static {
            DataType dataType = new DataType();
            DEFAULT_INSTANCE = dataType;
            n1_2.K6(DataType.class, dataType);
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

        public static void applySetNameBytes(DataType dataType, u_2 bytes) {
            dataType.setNameBytes(bytes);
        }

        public final void clearName() {
            this.bitField0_ &= -2;
            this.name_ = getDefaultInstance().getName();
        }

        public static DataType getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(DataType dataType) {
            return (Builder) DEFAULT_INSTANCE.J5(dataType);
        }

        public static DataType parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (DataType) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static DataType parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (DataType) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataType parseFrom(InputStream inputStream) throws IOException {
            return (DataType) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static DataType parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (DataType) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static DataType parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (DataType) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DataType parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (DataType) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static DataType parseFrom(u_2 bytes) throws a2_2 {
            return (DataType) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static DataType parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (DataType) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static DataType parseFrom(a0_2 input) throws IOException {
            return (DataType) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static DataType parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (DataType) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static DataType parseFrom(byte[] data) throws a2_2 {
            return (DataType) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static DataType parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (DataType) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<DataType> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void setName(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.name_ = str;
        }

        public final void setNameBytes(u_2 bytes) {
            this.name_ = bytes.D0();
            this.bitField0_ |= 1;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DataType();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "name_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<DataType> parser = PARSER;
                    if (parser == null) {
                        synchronized (DataType.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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

        @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
        public u_2 getNameBytes() {
            return u_2.C(this.name_);
        }

        @Override // health.records.HealthRecordTypes.DataTypeOrBuilder
        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public interface DataTypeOrBuilder extends v2_2 {
        String getName();

        u_2 getNameBytes();

        boolean hasName();
    }

    public static final class Device extends n1_2<Device, Device.Builder> implements DeviceOrBuilder {
        private static final Device DEFAULT_INSTANCE;
        public static final int IDENTIFIER_FIELD_NUMBER = 1;
        public static final int MANUFACTURER_FIELD_NUMBER = 2;
        public static final int MODEL_FIELD_NUMBER = 3;
        private static volatile m3_2<Device> PARSER = null;
        public static final int TYPE_FIELD_NUMBER = 4;
        private int bitField0_;
        private String identifier_ = "";
        private String manufacturer_ = "";
        private String model_ = "";
        private String type_ = "";

        public static final class Builder extends n1_2.b_2<Device, Builder> implements DeviceOrBuilder {
            public Builder() {
                super(Device.getBuilderDefaultInstance());
            }

            public Builder clearIdentifier() {
                S5();
                Device.applyClearIdentifier(c);
                return this;
            }

            public Builder clearManufacturer() {
                S5();
                Device.applyClearManufacturer(c);
                return this;
            }

            public Builder clearModel() {
                S5();
                Device.applyClearModel(c);
                return this;
            }

            public Builder clearType() {
                S5();
                Device.applyClearType(c);
                return this;
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getIdentifier() {
                return c.getIdentifier();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public u_2 getIdentifierBytes() {
                return c.getIdentifierBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getManufacturer() {
                return c.getManufacturer();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public u_2 getManufacturerBytes() {
                return c.getManufacturerBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getModel() {
                return c.getModel();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public u_2 getModelBytes() {
                return c.getModelBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public String getType() {
                return c.getType();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public u_2 getTypeBytes() {
                return c.getTypeBytes();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasIdentifier() {
                return c.hasIdentifier();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasManufacturer() {
                return c.hasManufacturer();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasModel() {
                return c.hasModel();
            }

            @Override // health.records.HealthRecordTypes.DeviceOrBuilder
            public boolean hasType() {
                return c.hasType();
            }

            public Builder setIdentifier(String str) {
                S5();
                Device.applySetIdentifier(c, str);
                return this;
            }

            public Builder setIdentifierBytes(u_2 bytes) {
                S5();
                Device.applySetIdentifierBytes(c, bytes);
                return this;
            }

            public Builder setManufacturer(String str) {
                S5();
                Device.applySetManufacturer(c, str);
                return this;
            }

            public Builder setManufacturerBytes(u_2 bytes) {
                S5();
                Device.applySetManufacturerBytes(c, bytes);
                return this;
            }

            public Builder setModel(String str) {
                S5();
                Device.applySetModel(c, str);
                return this;
            }

            public Builder setModelBytes(u_2 bytes) {
                S5();
                Device.applySetModelBytes(c, bytes);
                return this;
            }

            public Builder setType(String str) {
                S5();
                Device.applySetType(c, str);
                return this;
            }

            public Builder setTypeBytes(u_2 bytes) {
                S5();
                Device.applySetTypeBytes(c, bytes);
                return this;
            }
        }

        static {
            Device device = new Device();
            DEFAULT_INSTANCE = device;
            n1_2.K6(Device.class, device);
        }

        public static Device getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public static void applySetIdentifierBytes(Device device, u_2 bytes) {
            device.setIdentifierBytes(bytes);
        }

        public static void applySetManufacturer(Device device, String str) {
            device.setManufacturer(str);
        }

        public static void applySetManufacturerBytes(Device device, u_2 bytes) {
            device.setManufacturerBytes(bytes);
        }

        public static void applySetModel(Device device, String str) {
            device.setModel(str);
        }

        public static void applySetModelBytes(Device device, u_2 bytes) {
            device.setModelBytes(bytes);
        }

        public static void applySetType(Device device, String str) {
            device.setType(str);
        }

        public static void applySetTypeBytes(Device device, u_2 bytes) {
            device.setTypeBytes(bytes);
        }

        public final void clearIdentifier() {
            this.bitField0_ &= -2;
            this.identifier_ = getDefaultInstance().getIdentifier();
        }

        public final void clearManufacturer() {
            this.bitField0_ &= -3;
            this.manufacturer_ = getDefaultInstance().getManufacturer();
        }

        public final void clearModel() {
            this.bitField0_ &= -5;
            this.model_ = getDefaultInstance().getModel();
        }

        public final void clearType() {
            this.bitField0_ &= -9;
            this.type_ = getDefaultInstance().getType();
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(Device device) {
            return (Builder) DEFAULT_INSTANCE.J5(device);
        }

        public static Device parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Device) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (Device) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Device parseFrom(InputStream inputStream) throws IOException {
            return (Device) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static Device parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (Device) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Device parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (Device) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Device parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (Device) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Device parseFrom(u_2 bytes) throws a2_2 {
            return (Device) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static Device parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (Device) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Device parseFrom(a0_2 input) throws IOException {
            return (Device) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static Device parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (Device) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static Device parseFrom(byte[] data) throws a2_2 {
            return (Device) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static Device parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (Device) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<Device> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void setIdentifier(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 1;
            this.identifier_ = str;
        }

        public final void setIdentifierBytes(u_2 bytes) {
            this.identifier_ = bytes.D0();
            this.bitField0_ |= 1;
        }

        public final void setManufacturer(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 2;
            this.manufacturer_ = str;
        }

        public final void setManufacturerBytes(u_2 bytes) {
            this.manufacturer_ = bytes.D0();
            this.bitField0_ |= 2;
        }

        public final void setModel(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.model_ = str;
        }

        public final void setModelBytes(u_2 bytes) {
            this.model_ = bytes.D0();
            this.bitField0_ |= 4;
        }

        public final void setType(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.type_ = str;
        }

        public final void setTypeBytes(u_2 bytes) {
            this.type_ = bytes.D0();
            this.bitField0_ |= 8;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Device();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "identifier_", "manufacturer_", "model_", "type_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<Device> parser = PARSER;
                    if (parser == null) {
                        synchronized (Device.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public u_2 getIdentifierBytes() {
            return u_2.C(this.identifier_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getManufacturer() {
            return this.manufacturer_;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public u_2 getManufacturerBytes() {
            return u_2.C(this.manufacturer_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getModel() {
            return this.model_;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public u_2 getModelBytes() {
            return u_2.C(this.model_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public String getType() {
            return this.type_;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public u_2 getTypeBytes() {
            return u_2.C(this.type_);
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasIdentifier() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasManufacturer() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasModel() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // health.records.HealthRecordTypes.DeviceOrBuilder
        public boolean hasType() {
            return (this.bitField0_ & 8) != 0;
        }
    }

    public interface DeviceOrBuilder extends v2_2 {
        String getIdentifier();

        u_2 getIdentifierBytes();

        String getManufacturer();

        u_2 getManufacturerBytes();

        String getModel();

        u_2 getModelBytes();

        String getType();

        u_2 getTypeBytes();

        boolean hasIdentifier();

        boolean hasManufacturer();

        boolean hasModel();

        boolean hasType();
    }

    public static final class IntervalDataPoint extends n1_2<IntervalDataPoint, IntervalDataPoint.Builder> implements IntervalDataPointOrBuilder {
        public static final int DATA_ORIGINS_FIELD_NUMBER = 8;
        public static final int DOUBLE_VALUES_FIELD_NUMBER = 6;
        public static final int END_LOCAL_DATE_TIME_FIELD_NUMBER = 4;
        public static final int END_TIME_EPOCH_MS_FIELD_NUMBER = 2;
        private static final IntervalDataPoint DEFAULT_INSTANCE;
        public static final int LONG_VALUES_FIELD_NUMBER = 7;
        private static volatile m3_2<IntervalDataPoint> PARSER = null;
        public static final int START_LOCAL_DATE_TIME_FIELD_NUMBER = 3;
        public static final int START_TIME_EPOCH_MS_FIELD_NUMBER = 1;
        public static final int ZONE_OFFSET_SECONDS_FIELD_NUMBER = 5;
        private int bitField0_;
        private long endTimeEpochMs_;
        private long startTimeEpochMs_;
        private int zoneOffsetSeconds_;
        private o2_2<String, Double> doubleValues_ = o2_2.f();
        private o2_2<String, Long> longValues_ = o2_2.f();
        private String startLocalDateTime_ = "";
        private String endLocalDateTime_ = "";
        private v1_2.k_2<DataOrigin> dataOrigins_ = n1_2.S5();

        public static final class Builder extends n1_2.b_2<IntervalDataPoint, Builder> implements IntervalDataPointOrBuilder {
            public Builder() {
                super(IntervalDataPoint.getBuilderDefaultInstance());
            }

            public Builder addAllDataOrigins(Iterable<? extends DataOrigin> iterable) {
                S5();
                IntervalDataPoint.applyAddAllDataOrigins(c, iterable);
                return this;
            }

            public Builder addDataOrigins(int i, DataOrigin.Builder builder) {
                S5();
                IntervalDataPoint.applyAddDataOriginAt(c, i, (DataOrigin) builder.build());
                return this;
            }

            public Builder addDataOrigins(int i, DataOrigin dataOrigin) {
                S5();
                IntervalDataPoint.applyAddDataOriginAt(c, i, dataOrigin);
                return this;
            }

            public Builder addDataOrigins(DataOrigin.Builder builder) {
                S5();
                IntervalDataPoint.applyAddDataOrigin(c, (DataOrigin) builder.build());
                return this;
            }

            public Builder addDataOrigins(DataOrigin dataOrigin) {
                S5();
                IntervalDataPoint.applyAddDataOrigin(c, dataOrigin);
                return this;
            }

            public Builder clearDataOrigins() {
                S5();
                IntervalDataPoint.applyClearDataOrigins(c);
                return this;
            }

            public Builder clearDoubleValues() {
                S5();
                IntervalDataPoint.getMutableDoubleValuesOf(c).clear();
                return this;
            }

            public Builder clearEndLocalDateTime() {
                S5();
                IntervalDataPoint.clearEndLocalDateTimeOn(c);
                return this;
            }

            public Builder clearEndTimeEpochMs() {
                S5();
                IntervalDataPoint.clearEndTimeEpochMsOn(c);
                return this;
            }

            public Builder clearLongValues() {
                S5();
                IntervalDataPoint.getMutableLongValuesOf(c).clear();
                return this;
            }

            public Builder clearStartLocalDateTime() {
                S5();
                IntervalDataPoint.clearStartLocalDateTimeOn(c);
                return this;
            }

            public Builder clearStartTimeEpochMs() {
                S5();
                IntervalDataPoint.clearStartTimeEpochMsOn(c);
                return this;
            }

            public Builder clearZoneOffsetSeconds() {
                S5();
                IntervalDataPoint.clearZoneOffsetSecondsOn(c);
                return this;
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean containsDoubleValues(String str) {
                Objects.requireNonNull(str);
                return ((IntervalDataPoint) c).getDoubleValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean containsLongValues(String str) {
                Objects.requireNonNull(str);
                return ((IntervalDataPoint) c).getLongValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public DataOrigin getDataOrigins(int i) {
                return c.getDataOrigins(i);
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getDataOriginsCount() {
                return c.getDataOriginsCount();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public List<DataOrigin> getDataOriginsList() {
                return Collections.unmodifiableList(((IntervalDataPoint) c).getDataOriginsList());
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public double getDoubleValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Double> doubleValuesMap = ((IntervalDataPoint) c).getDoubleValuesMap();
                if (doubleValuesMap.containsKey(str)) {
                    return doubleValuesMap.get(str).doubleValue();
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public double getDoubleValueOrDefault(String str, double d) {
                Objects.requireNonNull(str);
                Map<String, Double> doubleValuesMap = ((IntervalDataPoint) c).getDoubleValuesMap();
                return doubleValuesMap.containsKey(str) ? doubleValuesMap.get(str).doubleValue() : d;
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getDoubleValuesCount() {
                return ((IntervalDataPoint) c).getDoubleValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            @Deprecated
            public Map<String, Double> getDoubleValuesMapAlias() {
                return getDoubleValuesMap();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public Map<String, Double> getDoubleValuesMap() {
                return Collections.unmodifiableMap(((IntervalDataPoint) c).getDoubleValuesMap());
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public String getEndLocalDateTime() {
                return c.getEndLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public u_2 getEndLocalDateTimeBytes() {
                return c.getEndLocalDateTimeBytes();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getEndTimeEpochMs() {
                return c.getEndTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getLongValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Long> longValuesMap = ((IntervalDataPoint) c).getLongValuesMap();
                if (longValuesMap.containsKey(str)) {
                    return longValuesMap.get(str).longValue();
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getLongValueOrDefault(String str, long j) {
                Objects.requireNonNull(str);
                Map<String, Long> longValuesMap = ((IntervalDataPoint) c).getLongValuesMap();
                return longValuesMap.containsKey(str) ? longValuesMap.get(str).longValue() : j;
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getLongValuesCount() {
                return ((IntervalDataPoint) c).getLongValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            @Deprecated
            public Map<String, Long> getLongValuesMapAlias() {
                return getLongValuesMap();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public Map<String, Long> getLongValuesMap() {
                return Collections.unmodifiableMap(((IntervalDataPoint) c).getLongValuesMap());
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public String getStartLocalDateTime() {
                return c.getStartLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public u_2 getStartLocalDateTimeBytes() {
                return c.getStartLocalDateTimeBytes();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public long getStartTimeEpochMs() {
                return c.getStartTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public int getZoneOffsetSeconds() {
                return c.getZoneOffsetSeconds();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasEndLocalDateTime() {
                return c.hasEndLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasEndTimeEpochMs() {
                return c.hasEndTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasStartLocalDateTime() {
                return c.hasStartLocalDateTime();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasStartTimeEpochMs() {
                return c.hasStartTimeEpochMs();
            }

            @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
            public boolean hasZoneOffsetSeconds() {
                return c.hasZoneOffsetSeconds();
            }

            public Builder putAllDoubleValues(Map<String, Double> map) {
                S5();
                IntervalDataPoint.getMutableDoubleValuesOf(c).putAll(map);
                return this;
            }

            public Builder putAllLongValues(Map<String, Long> map) {
                S5();
                IntervalDataPoint.getMutableLongValuesOf(c).putAll(map);
                return this;
            }

            public Builder putDoubleValue(String str, double d) {
                Objects.requireNonNull(str);
                S5();
                IntervalDataPoint.getMutableDoubleValuesOf(c).put(str, Double.valueOf(d));
                return this;
            }

            public Builder putLongValue(String str, long j) {
                Objects.requireNonNull(str);
                S5();
                IntervalDataPoint.getMutableLongValuesOf(c).put(str, Long.valueOf(j));
                return this;
            }

            public Builder removeDataOrigins(int i) {
                S5();
                IntervalDataPoint.applyRemoveDataOrigin(c, i);
                return this;
            }

            public Builder removeDoubleValue(String str) {
                Objects.requireNonNull(str);
                S5();
                IntervalDataPoint.getMutableDoubleValuesOf(c).remove(str);
                return this;
            }

            public Builder removeLongValue(String str) {
                Objects.requireNonNull(str);
                S5();
                IntervalDataPoint.getMutableLongValuesOf(c).remove(str);
                return this;
            }

            public Builder setDataOrigins(int i, DataOrigin.Builder builder) {
                S5();
                IntervalDataPoint.applySetDataOrigin(c, i, (DataOrigin) builder.build());
                return this;
            }

            public Builder setDataOrigins(int i, DataOrigin dataOrigin) {
                S5();
                IntervalDataPoint.applySetDataOrigin(c, i, dataOrigin);
                return this;
            }

            public Builder setEndLocalDateTime(String str) {
                S5();
                IntervalDataPoint.applySetEndLocalDateTime(c, str);
                return this;
            }

            public Builder setEndLocalDateTimeBytes(u_2 bytes) {
                S5();
                IntervalDataPoint.applySetEndLocalDateTimeBytes(c, bytes);
                return this;
            }

            public Builder setEndTimeEpochMs(long j) {
                S5();
                IntervalDataPoint.applySetEndTimeEpochMs(c, j);
                return this;
            }

            public Builder setStartLocalDateTime(String str) {
                S5();
                IntervalDataPoint.applySetStartLocalDateTime(c, str);
                return this;
            }

            public Builder setStartLocalDateTimeBytes(u_2 bytes) {
                S5();
                IntervalDataPoint.applySetStartLocalDateTimeBytes(c, bytes);
                return this;
            }

            public Builder setStartTimeEpochMs(long j) {
                S5();
                IntervalDataPoint.applySetStartTimeEpochMs(c, j);
                return this;
            }

            public Builder setZoneOffsetSeconds(int i) {
                S5();
                IntervalDataPoint.applySetZoneOffsetSeconds(c, i);
                return this;
            }
        }

        public static final class DoubleValuesDefaults {
            public static final n2_2<String, Double> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.DOUBLE, Double.valueOf(0.0d));
        }

        public static final class LongValuesDefaults {
            public static final n2_2<String, Long> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.INT64, 0L);
        }

        static {
            IntervalDataPoint intervalDataPoint = new IntervalDataPoint();
            DEFAULT_INSTANCE = intervalDataPoint;
            n1_2.K6(IntervalDataPoint.class, intervalDataPoint);
        }

        public static IntervalDataPoint getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public static void applySetEndLocalDateTimeBytes(IntervalDataPoint intervalDataPoint, u_2 bytes) {
            intervalDataPoint.setEndLocalDateTimeBytes(bytes);
        }

        public static void applySetEndTimeEpochMs(IntervalDataPoint intervalDataPoint, long j) {
            intervalDataPoint.setEndTimeEpochMs(j);
        }

        public static void applySetStartLocalDateTime(IntervalDataPoint intervalDataPoint, String str) {
            intervalDataPoint.setStartLocalDateTime(str);
        }

        public static void applySetStartLocalDateTimeBytes(IntervalDataPoint intervalDataPoint, u_2 bytes) {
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

        public static Map getMutableDoubleValuesOf(IntervalDataPoint intervalDataPoint) {
            return intervalDataPoint.getMutableDoubleValuesMap();
        }

        public static Map getMutableLongValuesOf(IntervalDataPoint intervalDataPoint) {
            return intervalDataPoint.getMutableLongValuesMap();
        }

        public final void addAllDataOrigins(Iterable<? extends DataOrigin> iterable) {
            ensureDataOriginsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(iterable, this.dataOrigins_);
        }

        public final void addDataOrigins(int i, DataOrigin dataOrigin) {
            dataOrigin.getClass();
            ensureDataOriginsIsMutable();
            this.dataOrigins_.add(i, dataOrigin);
        }

        public final void addDataOrigins(DataOrigin dataOrigin) {
            dataOrigin.getClass();
            ensureDataOriginsIsMutable();
            this.dataOrigins_.add(dataOrigin);
        }

        public final void clearDataOrigins() {
            this.dataOrigins_ = n1_2.S5();
        }

        public final void clearEndLocalDateTime() {
            this.bitField0_ &= -9;
            this.endLocalDateTime_ = getDefaultInstance().getEndLocalDateTime();
        }

        public final void clearEndTimeEpochMs() {
            this.bitField0_ &= -3;
            this.endTimeEpochMs_ = 0L;
        }

        public final void clearStartLocalDateTime() {
            this.bitField0_ &= -5;
            this.startLocalDateTime_ = getDefaultInstance().getStartLocalDateTime();
        }

        public final void clearStartTimeEpochMs() {
            this.bitField0_ &= -2;
            this.startTimeEpochMs_ = 0L;
        }

        public final void clearZoneOffsetSeconds() {
            this.bitField0_ &= -17;
            this.zoneOffsetSeconds_ = 0;
        }

        public final void ensureDataOriginsIsMutable() {
            v1_2.k_2<DataOrigin> dataOrigins = this.dataOrigins_;
            if (dataOrigins.L2()) {
                return;
            }
            this.dataOrigins_ = n1_2.m6(dataOrigins);
        }

        public static IntervalDataPoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final o2_2<String, Double> getMutableDoubleValues() {
            if (!this.doubleValues_.k()) {
                this.doubleValues_ = this.doubleValues_.n();
            }
            return this.doubleValues_;
        }

        public final o2_2<String, Long> getMutableLongValues() {
            if (!this.longValues_.k()) {
                this.longValues_ = this.longValues_.n();
            }
            return this.longValues_;
        }

        public final Map<String, Double> getMutableDoubleValuesMap() {
            return getMutableDoubleValues();
        }

        public final Map<String, Long> getMutableLongValuesMap() {
            return getMutableLongValues();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(IntervalDataPoint intervalDataPoint) {
            return (Builder) DEFAULT_INSTANCE.J5(intervalDataPoint);
        }

        public static IntervalDataPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (IntervalDataPoint) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static IntervalDataPoint parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (IntervalDataPoint) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static IntervalDataPoint parseFrom(InputStream inputStream) throws IOException {
            return (IntervalDataPoint) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static IntervalDataPoint parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (IntervalDataPoint) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static IntervalDataPoint parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (IntervalDataPoint) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static IntervalDataPoint parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (IntervalDataPoint) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static IntervalDataPoint parseFrom(u_2 bytes) throws a2_2 {
            return (IntervalDataPoint) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static IntervalDataPoint parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (IntervalDataPoint) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static IntervalDataPoint parseFrom(a0_2 input) throws IOException {
            return (IntervalDataPoint) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static IntervalDataPoint parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (IntervalDataPoint) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static IntervalDataPoint parseFrom(byte[] data) throws a2_2 {
            return (IntervalDataPoint) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static IntervalDataPoint parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (IntervalDataPoint) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<IntervalDataPoint> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void removeDataOrigins(int i) {
            ensureDataOriginsIsMutable();
            this.dataOrigins_.remove(i);
        }

        public final void setDataOrigins(int i, DataOrigin dataOrigin) {
            Objects.requireNonNull(dataOrigin);
            ensureDataOriginsIsMutable();
            this.dataOrigins_.set(i, dataOrigin);
        }

        public final void setEndLocalDateTime(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 8;
            this.endLocalDateTime_ = str;
        }

        public final void setEndLocalDateTimeBytes(u_2 bytes) {
            this.endLocalDateTime_ = bytes.D0();
            this.bitField0_ |= 8;
        }

        public final void setEndTimeEpochMs(long j) {
            this.bitField0_ |= 2;
            this.endTimeEpochMs_ = j;
        }

        public final void setStartLocalDateTime(String str) {
            Objects.requireNonNull(str);
            this.bitField0_ |= 4;
            this.startLocalDateTime_ = str;
        }

        public final void setStartLocalDateTimeBytes(u_2 bytes) {
            this.startLocalDateTime_ = bytes.D0();
            this.bitField0_ |= 4;
        }

        public final void setStartTimeEpochMs(long j) {
            this.bitField0_ |= 1;
            this.startTimeEpochMs_ = j;
        }

        public final void setZoneOffsetSeconds(int i) {
            this.bitField0_ |= 16;
            this.zoneOffsetSeconds_ = i;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new IntervalDataPoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "startTimeEpochMs_", "endTimeEpochMs_", "startLocalDateTime_", "endLocalDateTime_", "zoneOffsetSeconds_", "doubleValues_", DoubleValuesDefaults.defaultEntry, "longValues_", LongValuesDefaults.defaultEntry, "dataOrigins_", DataOrigin.class};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<IntervalDataPoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (IntervalDataPoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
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

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public DataOrigin getDataOrigins(int i) {
            return this.dataOrigins_.get(i);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public int getDataOriginsCount() {
            return this.dataOrigins_.size();
        }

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

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public double getDoubleValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Double> internalGetDoubleValues = internalGetDoubleValues();
            if (internalGetDoubleValues.containsKey(str)) {
                return internalGetDoubleValues.get(str).doubleValue();
            }
            throw new IllegalArgumentException();
        }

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
        public u_2 getEndLocalDateTimeBytes() {
            return u_2.C(this.endLocalDateTime_);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getEndTimeEpochMs() {
            return this.endTimeEpochMs_;
        }

        public final o2_2<String, Double> internalGetDoubleValues() {
            return this.doubleValues_;
        }

        public final o2_2<String, Long> internalGetLongValues() {
            return this.longValues_;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getLongValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Long> internalGetLongValues = internalGetLongValues();
            if (internalGetLongValues.containsKey(str)) {
                return internalGetLongValues.get(str).longValue();
            }
            throw new IllegalArgumentException();
        }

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
        public u_2 getStartLocalDateTimeBytes() {
            return u_2.C(this.startLocalDateTime_);
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public long getStartTimeEpochMs() {
            return this.startTimeEpochMs_;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public int getZoneOffsetSeconds() {
            return this.zoneOffsetSeconds_;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasEndLocalDateTime() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasEndTimeEpochMs() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasStartLocalDateTime() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasStartTimeEpochMs() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // health.records.HealthRecordTypes.IntervalDataPointOrBuilder
        public boolean hasZoneOffsetSeconds() {
            return (this.bitField0_ & 16) != 0;
        }
    }

    public interface IntervalDataPointOrBuilder extends v2_2 {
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

        u_2 getEndLocalDateTimeBytes();

        long getEndTimeEpochMs();

        long getLongValue(String str);

        long getLongValueOrDefault(String str, long j);

        int getLongValuesCount();

        @Deprecated
        Map<String, Long> getLongValuesMapAlias();

        Map<String, Long> getLongValuesMap();

        String getStartLocalDateTime();

        u_2 getStartLocalDateTimeBytes();

        long getStartTimeEpochMs();

        int getZoneOffsetSeconds();

        boolean hasEndLocalDateTime();

        boolean hasEndTimeEpochMs();

        boolean hasStartLocalDateTime();

        boolean hasStartTimeEpochMs();

        boolean hasZoneOffsetSeconds();
    }

    public static final class InstantValue extends n1_2<InstantValue, InstantValue.Builder> implements InstantValueOrBuilder {
        public static final int INSTANT_TIME_MILLIS_FIELD_NUMBER = 2;
        public static final int VALUES_FIELD_NUMBER = 1;
        private static final InstantValue DEFAULT_INSTANCE;
        private static volatile m3_2<InstantValue> PARSER;
        private int bitField0_;
        private long instantTimeMillis_;
        private o2_2<String, Value> values_ = o2_2.f();

        public static final class Builder extends n1_2.b_2<InstantValue, Builder> implements InstantValueOrBuilder {
            public Builder() {
                super(InstantValue.getBuilderDefaultInstance());
            }

            public Builder clearInstantTimeMillis() {
                S5();
                InstantValue.clearInstantTimeMillisOn(c);
                return this;
            }

            public Builder clearValues() {
                S5();
                InstantValue.getMutableValuesOf(c).clear();
                return this;
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((InstantValue) c).getValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public long getInstantTimeMillis() {
                return c.getInstantTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((InstantValue) c).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((InstantValue) c).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public int getValuesCount() {
                return ((InstantValue) c).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((InstantValue) c).getValuesMap());
            }

            @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
            public boolean hasInstantTimeMillis() {
                return c.hasInstantTimeMillis();
            }

            public Builder putAllValues(Map<String, Value> map) {
                S5();
                InstantValue.getMutableValuesOf(c).putAll(map);
                return this;
            }

            public Builder putValue(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                S5();
                InstantValue.getMutableValuesOf(c).put(str, value);
                return this;
            }

            public Builder removeValue(String str) {
                Objects.requireNonNull(str);
                S5();
                InstantValue.getMutableValuesOf(c).remove(str);
                return this;
            }

            public Builder setInstantTimeMillis(long j) {
                S5();
                InstantValue.applySetInstantTimeMillis(c, j);
                return this;
            }
        }

        public static final class ValuesDefaults {
            public static final n2_2<String, Value> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.MESSAGE, Value.getDefaultInstance());
        }

        static {
            InstantValue instantValue = new InstantValue();
            DEFAULT_INSTANCE = instantValue;
            n1_2.K6(InstantValue.class, instantValue);
        }

        public static InstantValue getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Map getMutableValuesOf(InstantValue instantValue) {
            return instantValue.getMutableValuesMap();
        }

        public static void applySetInstantTimeMillis(InstantValue instantValue, long j) {
            instantValue.setInstantTimeMillis(j);
        }

        public static void clearInstantTimeMillisOn(InstantValue instantValue) {
            instantValue.clearInstantTimeMillis();
        }

        public final void clearInstantTimeMillis() {
            this.bitField0_ &= -2;
            this.instantTimeMillis_ = 0L;
        }

        public static InstantValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final o2_2<String, Value> getMutableValues() {
            if (!this.values_.k()) {
                this.values_ = this.values_.n();
            }
            return this.values_;
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        public final o2_2<String, Value> internalGetValues() {
            return this.values_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(InstantValue instantValue) {
            return (Builder) DEFAULT_INSTANCE.J5(instantValue);
        }

        public static InstantValue parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (InstantValue) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static InstantValue parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (InstantValue) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static InstantValue parseFrom(InputStream inputStream) throws IOException {
            return (InstantValue) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static InstantValue parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (InstantValue) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static InstantValue parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (InstantValue) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InstantValue parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (InstantValue) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static InstantValue parseFrom(u_2 bytes) throws a2_2 {
            return (InstantValue) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static InstantValue parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (InstantValue) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static InstantValue parseFrom(a0_2 input) throws IOException {
            return (InstantValue) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static InstantValue parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (InstantValue) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static InstantValue parseFrom(byte[] data) throws a2_2 {
            return (InstantValue) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static InstantValue parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (InstantValue) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<InstantValue> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void setInstantTimeMillis(long j) {
            this.bitField0_ |= 1;
            this.instantTimeMillis_ = j;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InstantValue();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "values_", ValuesDefaults.defaultEntry, "instantTimeMillis_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<InstantValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (InstantValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public long getInstantTimeMillis() {
            return this.instantTimeMillis_;
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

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

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }

        @Override // health.records.HealthRecordTypes.InstantValueOrBuilder
        public boolean hasInstantTimeMillis() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public interface InstantValueOrBuilder extends v2_2 {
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

    public static final class Interval extends n1_2<Interval, Interval.Builder> implements IntervalOrBuilder {
        public static final int END_TIME_MILLIS_FIELD_NUMBER = 3;
        private static final Interval DEFAULT_INSTANCE;
        private static volatile m3_2<Interval> PARSER = null;
        public static final int START_TIME_MILLIS_FIELD_NUMBER = 2;
        public static final int VALUES_FIELD_NUMBER = 1;
        private int bitField0_;
        private long endTimeMillis_;
        private long startTimeMillis_;
        private o2_2<String, Value> values_ = o2_2.f();

        public static final class Builder extends n1_2.b_2<Interval, Builder> implements IntervalOrBuilder {
            public Builder() {
                super(Interval.getBuilderDefaultInstance());
            }

            public Builder clearEndTimeMillis() {
                S5();
                Interval.clearEndTimeMillisOn(c);
                return this;
            }

            public Builder clearStartTimeMillis() {
                S5();
                Interval.clearStartTimeMillisOn(c);
                return this;
            }

            public Builder clearValues() {
                S5();
                Interval.getMutableValuesOf(c).clear();
                return this;
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((Interval) c).getValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public long getEndTimeMillis() {
                return c.getEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public long getStartTimeMillis() {
                return c.getStartTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((Interval) c).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((Interval) c).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public int getValuesCount() {
                return ((Interval) c).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((Interval) c).getValuesMap());
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public boolean hasEndTimeMillis() {
                return c.hasEndTimeMillis();
            }

            @Override // health.records.HealthRecordTypes.IntervalOrBuilder
            public boolean hasStartTimeMillis() {
                return c.hasStartTimeMillis();
            }

            public Builder putAllValues(Map<String, Value> map) {
                S5();
                Interval.getMutableValuesOf(c).putAll(map);
                return this;
            }

            public Builder putValue(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                S5();
                Interval.getMutableValuesOf(c).put(str, value);
                return this;
            }

            public Builder removeValue(String str) {
                Objects.requireNonNull(str);
                S5();
                Interval.getMutableValuesOf(c).remove(str);
                return this;
            }

            public Builder setEndTimeMillis(long j) {
                S5();
                Interval.applySetEndTimeMillis(c, j);
                return this;
            }

            public Builder setStartTimeMillis(long j) {
                S5();
                Interval.applySetStartTimeMillis(c, j);
                return this;
            }
        }

        public static final class ValuesDefaults {
            public static final n2_2<String, Value> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.MESSAGE, Value.getDefaultInstance());
        }

        static {
            Interval interval = new Interval();
            DEFAULT_INSTANCE = interval;
            n1_2.K6(Interval.class, interval);
        }

        public static Interval getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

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

        public final void clearEndTimeMillis() {
            this.bitField0_ &= -3;
            this.endTimeMillis_ = 0L;
        }

        public final void clearStartTimeMillis() {
            this.bitField0_ &= -2;
            this.startTimeMillis_ = 0L;
        }

        public static Interval getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final o2_2<String, Value> getMutableValues() {
            if (!this.values_.k()) {
                this.values_ = this.values_.n();
            }
            return this.values_;
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        public final o2_2<String, Value> internalGetValues() {
            return this.values_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(Interval interval) {
            return (Builder) DEFAULT_INSTANCE.J5(interval);
        }

        public static Interval parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Interval) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static Interval parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (Interval) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Interval parseFrom(InputStream inputStream) throws IOException {
            return (Interval) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static Interval parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (Interval) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Interval parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (Interval) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Interval parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (Interval) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Interval parseFrom(u_2 bytes) throws a2_2 {
            return (Interval) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static Interval parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (Interval) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Interval parseFrom(a0_2 input) throws IOException {
            return (Interval) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static Interval parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (Interval) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static Interval parseFrom(byte[] data) throws a2_2 {
            return (Interval) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static Interval parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (Interval) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<Interval> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void setEndTimeMillis(long j) {
            this.bitField0_ |= 2;
            this.endTimeMillis_ = j;
        }

        public final void setStartTimeMillis(long j) {
            this.bitField0_ |= 1;
            this.startTimeMillis_ = j;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Interval();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"bitField0_", "values_", ValuesDefaults.defaultEntry, "startTimeMillis_", "endTimeMillis_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<Interval> parser = PARSER;
                    if (parser == null) {
                        synchronized (Interval.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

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

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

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

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public boolean hasEndTimeMillis() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // health.records.HealthRecordTypes.IntervalOrBuilder
        public boolean hasStartTimeMillis() {
            return (this.bitField0_ & 1) != 0;
        }
    }

    public interface IntervalOrBuilder extends v2_2 {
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

    public static final class Value extends n1_2<Value, Value.Builder> implements ValueOrBuilder {
        public static final int BOOLEAN_VAL_FIELD_NUMBER = 5;
        public static final int DOUBLE_VAL_FIELD_NUMBER = 2;
        public static final int ENUM_VAL_FIELD_NUMBER = 4;
        public static final int LONG_VAL_FIELD_NUMBER = 1;
        public static final int STRING_VAL_FIELD_NUMBER = 3;
        private static final Value DEFAULT_INSTANCE;
        private static volatile m3_2<Value> PARSER;
        private int bitField0_;
        private Object value_;
        private int valueCase_ = 0;

        public static final class Builder extends n1_2.b_2<Value, Builder> implements ValueOrBuilder {
            public Builder() {
                super(Value.getBuilderDefaultInstance());
            }

            public Builder clearBooleanValue() {
                S5();
                Value.clearBooleanValueOn(c);
                return this;
            }

            public Builder clearDoubleValue() {
                S5();
                Value.clearDoubleValueOn(c);
                return this;
            }

            public Builder clearEnumValue() {
                S5();
                Value.clearEnumValueOn(c);
                return this;
            }

            public Builder clearLongValue() {
                S5();
                Value.clearLongValueOn(c);
                return this;
            }

            public Builder clearStringValue() {
                S5();
                Value.clearStringValueOn(c);
                return this;
            }

            public Builder clearValue() {
                S5();
                Value.clearValueOn(c);
                return this;
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean getBooleanVal() {
                return c.getBooleanVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public double getDoubleVal() {
                return c.getDoubleVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public String getEnumVal() {
                return c.getEnumVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public u_2 getEnumValBytes() {
                return c.getEnumValBytes();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public long getLongVal() {
                return c.getLongVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public String getStringVal() {
                return c.getStringVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public u_2 getStringValBytes() {
                return c.getStringValBytes();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public ValueCase getValueCase() {
                return c.getValueCase();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isBooleanVal() {
                return c.isBooleanVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isDoubleVal() {
                return c.isDoubleVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isEnumVal() {
                return c.isEnumVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isLongVal() {
                return c.isLongVal();
            }

            @Override // health.records.HealthRecordTypes.ValueOrBuilder
            public boolean isStringVal() {
                return c.isStringVal();
            }

            public Builder setBooleanValue(boolean z) {
                S5();
                Value.applySetBooleanValue(c, z);
                return this;
            }

            public Builder setDoubleValue(double d) {
                S5();
                Value.applySetDoubleValue(c, d);
                return this;
            }

            public Builder setEnumValue(String str) {
                S5();
                Value.applySetEnumValue(c, str);
                return this;
            }

            public Builder setEnumValueBytes(u_2 bytes) {
                S5();
                Value.applySetEnumValueBytes(c, bytes);
                return this;
            }

            public Builder setLongValue(long j) {
                S5();
                Value.applySetLongValue(c, j);
                return this;
            }

            public Builder setStringValue(String str) {
                S5();
                Value.applySetStringValue(c, str);
                return this;
            }

            public Builder setStringValueBytes(u_2 bytes) {
                S5();
                Value.applySetStringValueBytes(c, bytes);
                return this;
            }
        }

        public enum ValueCase {
            LONG_VAL(1),
            DOUBLE_VAL(2),
            STRING_VAL(3),
            ENUM_VAL(4),
            BOOLEAN_VAL(5),
            VALUE_NOT_SET(0);

            private final int value;

            ValueCase(int i) {
                this.value = i;
            }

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
                if (i != 5) {
                    return null;
                }
                return BOOLEAN_VAL;
            }

            @Deprecated
            public static ValueCase fromNumber(int i) {
                return forNumber(i);
            }

            public int getNumber() {
                return this.value;
            }
        }

        static {
            Value value = new Value();
            DEFAULT_INSTANCE = value;
            n1_2.K6(Value.class, value);
        }

        public static Value getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void applySetBooleanValue(Value value, boolean z) {
            value.setBooleanValue(z);
        }

        public static void applySetDoubleValue(Value value, double d) {
            value.setDoubleValue(d);
        }

        public static void applySetEnumValue(Value value, String str) {
            value.setEnumValue(str);
        }

        public static void applySetEnumValueBytes(Value value, u_2 bytes) {
            value.setEnumValueBytes(bytes);
        }

        public static void applySetLongValue(Value value, long j) {
            value.setLongValue(j);
        }

        public static void applySetStringValue(Value value, String str) {
            value.setStringValue(str);
        }

        public static void applySetStringValueBytes(Value value, u_2 bytes) {
            value.setStringValueBytes(bytes);
        }

        public static void clearBooleanValueOn(Value value) {
            value.clearBooleanValue();
        }

        public final void clearBooleanValue() {
            if (this.valueCase_ == 5) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearDoubleValueOn(Value value) {
            value.clearDoubleValue();
        }

        public final void clearDoubleValue() {
            if (this.valueCase_ == 2) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearEnumValueOn(Value value) {
            value.clearEnumValue();
        }

        public final void clearEnumValue() {
            if (this.valueCase_ == 4) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearLongValueOn(Value value) {
            value.clearLongValue();
        }

        public final void clearLongValue() {
            if (this.valueCase_ == 1) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearStringValueOn(Value value) {
            value.clearStringValue();
        }

        public final void clearStringValue() {
            if (this.valueCase_ == 3) {
                this.valueCase_ = 0;
                this.value_ = null;
            }
        }

        public static void clearValueOn(Value value) {
            value.clearValue();
        }

        public final void clearValue() {
            this.valueCase_ = 0;
            this.value_ = null;
        }

        public static Value getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(Value value) {
            return (Builder) DEFAULT_INSTANCE.J5(value);
        }

        public static Value parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Value) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (Value) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Value parseFrom(InputStream inputStream) throws IOException {
            return (Value) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static Value parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (Value) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static Value parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (Value) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Value parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (Value) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static Value parseFrom(u_2 bytes) throws a2_2 {
            return (Value) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static Value parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (Value) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static Value parseFrom(a0_2 input) throws IOException {
            return (Value) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static Value parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (Value) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static Value parseFrom(byte[] data) throws a2_2 {
            return (Value) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static Value parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (Value) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<Value> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        public final void setBooleanValue(boolean z) {
            this.valueCase_ = 5;
            this.value_ = Boolean.valueOf(z);
        }

        public final void setDoubleValue(double d) {
            this.valueCase_ = 2;
            this.value_ = Double.valueOf(d);
        }

        public final void setEnumValue(String str) {
            Objects.requireNonNull(str);
            this.valueCase_ = 4;
            this.value_ = str;
        }

        public final void setEnumValueBytes(u_2 bytes) {
            this.value_ = bytes.D0();
            this.valueCase_ = 4;
        }

        public final void setLongValue(long j) {
            this.valueCase_ = 1;
            this.value_ = Long.valueOf(j);
        }

        public final void setStringValue(String str) {
            Objects.requireNonNull(str);
            this.valueCase_ = 3;
            this.value_ = str;
        }

        public final void setStringValueBytes(u_2 bytes) {
            this.value_ = bytes.D0();
            this.valueCase_ = 3;
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Value();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"value_", "valueCase_", "bitField0_"};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<Value> parser = PARSER;
                    if (parser == null) {
                        synchronized (Value.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public boolean getBooleanVal() {
            if (this.valueCase_ == 5) {
                return ((Boolean) this.value_).booleanValue();
            }
            return false;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public double getDoubleVal() {
            if (this.valueCase_ == 2) {
                return ((Double) this.value_).doubleValue();
            }
            return 0.0d;
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public String getEnumVal() {
            return this.valueCase_ == 4 ? (String) this.value_ : "";
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public u_2 getEnumValBytes() {
            return u_2.C(this.valueCase_ == 4 ? (String) this.value_ : "");
        }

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

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public u_2 getStringValBytes() {
            return u_2.C(this.valueCase_ == 3 ? (String) this.value_ : "");
        }

        @Override // health.records.HealthRecordTypes.ValueOrBuilder
        public ValueCase getValueCase() {
            return ValueCase.forNumber(this.valueCase_);
        }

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

    public interface ValueOrBuilder extends v2_2 {
        boolean getBooleanVal();

        double getDoubleVal();

        String getEnumVal();

        u_2 getEnumValBytes();

        long getLongVal();

        String getStringVal();

        u_2 getStringValBytes();

        Value.ValueCase getValueCase();

        boolean isBooleanVal();

        boolean isDoubleVal();

        boolean isEnumVal();

        boolean isLongVal();

        boolean isStringVal();
    }

    public static final class ValueMap extends n1_2<ValueMap, ValueMap.Builder> implements ValueMapOrBuilder {
        private static final ValueMap DEFAULT_INSTANCE;
        private static volatile m3_2<ValueMap> PARSER = null;
        public static final int VALUES_FIELD_NUMBER = 1;
        private o2_2<String, Value> values_ = o2_2.f();

        public static final class Builder extends n1_2.b_2<ValueMap, Builder> implements ValueMapOrBuilder {
            public Builder() {
                super(ValueMap.getBuilderDefaultInstance());
            }

            public Builder clearValues() {
                S5();
                ValueMap.getMutableValuesOf(c).clear();
                return this;
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public boolean containsValues(String str) {
                Objects.requireNonNull(str);
                return ((ValueMap) c).getValuesMap().containsKey(str);
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public Value getValue(String str) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((ValueMap) c).getValuesMap();
                if (valuesMap.containsKey(str)) {
                    return valuesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public Value getValueOrDefault(String str, Value value) {
                Objects.requireNonNull(str);
                Map<String, Value> valuesMap = ((ValueMap) c).getValuesMap();
                return valuesMap.containsKey(str) ? valuesMap.get(str) : value;
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public int getValuesCount() {
                return ((ValueMap) c).getValuesMap().size();
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            @Deprecated
            public Map<String, Value> getValuesMapAlias() {
                return getValuesMap();
            }

            @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
            public Map<String, Value> getValuesMap() {
                return Collections.unmodifiableMap(((ValueMap) c).getValuesMap());
            }

            public Builder putAllValues(Map<String, Value> map) {
                S5();
                ValueMap.getMutableValuesOf(c).putAll(map);
                return this;
            }

            public Builder putValue(String str, Value value) {
                Objects.requireNonNull(str);
                Objects.requireNonNull(value);
                S5();
                ValueMap.getMutableValuesOf(c).put(str, value);
                return this;
            }

            public Builder removeValue(String str) {
                Objects.requireNonNull(str);
                S5();
                ValueMap.getMutableValuesOf(c).remove(str);
                return this;
            }
        }

        public static final class ValuesDefaults {
            public static final n2_2<String, Value> defaultEntry = n2_2.f(i5_2.b_2.STRING, "", i5_2.b_2.MESSAGE, Value.getDefaultInstance());
        }

        static {
            ValueMap valueMap = new ValueMap();
            DEFAULT_INSTANCE = valueMap;
            n1_2.K6(ValueMap.class, valueMap);
        }

        public static ValueMap getBuilderDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Map getMutableValuesOf(ValueMap valueMap) {
            return valueMap.getMutableValuesMap();
        }

        public static ValueMap getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public final o2_2<String, Value> getMutableValues() {
            if (!this.values_.k()) {
                this.values_ = this.values_.n();
            }
            return this.values_;
        }

        public final Map<String, Value> getMutableValuesMap() {
            return getMutableValues();
        }

        public final o2_2<String, Value> internalGetValues() {
            return this.values_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.I5();
        }

        public static Builder newBuilder(ValueMap valueMap) {
            return (Builder) DEFAULT_INSTANCE.J5(valueMap);
        }

        public static ValueMap parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (ValueMap) n1_2.s6(DEFAULT_INSTANCE, inputStream);
        }

        public static ValueMap parseDelimitedFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (ValueMap) n1_2.t6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static ValueMap parseFrom(InputStream inputStream) throws IOException {
            return (ValueMap) n1_2.u6(DEFAULT_INSTANCE, inputStream);
        }

        public static ValueMap parseFrom(InputStream inputStream, x0_2 registry) throws IOException {
            return (ValueMap) n1_2.v6(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static ValueMap parseFrom(ByteBuffer byteBuffer) throws a2_2 {
            return (ValueMap) n1_2.w6(DEFAULT_INSTANCE, byteBuffer);
        }

        public static ValueMap parseFrom(ByteBuffer byteBuffer, x0_2 registry) throws a2_2 {
            return (ValueMap) n1_2.x6(DEFAULT_INSTANCE, byteBuffer, registry);
        }

        public static ValueMap parseFrom(u_2 bytes) throws a2_2 {
            return (ValueMap) n1_2.y6(DEFAULT_INSTANCE, bytes);
        }

        public static ValueMap parseFrom(u_2 bytes, x0_2 registry) throws a2_2 {
            return (ValueMap) n1_2.z6(DEFAULT_INSTANCE, bytes, registry);
        }

        public static ValueMap parseFrom(a0_2 input) throws IOException {
            return (ValueMap) n1_2.A6(DEFAULT_INSTANCE, input);
        }

        public static ValueMap parseFrom(a0_2 input, x0_2 registry) throws IOException {
            return (ValueMap) n1_2.B6(DEFAULT_INSTANCE, input, registry);
        }

        public static ValueMap parseFrom(byte[] data) throws a2_2 {
            return (ValueMap) n1_2.C6(DEFAULT_INSTANCE, data);
        }

        public static ValueMap parseFrom(byte[] data, x0_2 registry) throws a2_2 {
            return (ValueMap) n1_2.D6(DEFAULT_INSTANCE, data, registry);
        }

        public static m3_2<ValueMap> parser() {
            return DEFAULT_INSTANCE.X4();
        }

        @Override
        public final Object M5(n1_2.i_2 method, Object argument, Object extra) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ValueMap();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] fieldInfo = {"values_", ValuesDefaults.defaultEntry};
                    return n1_2.o6(DEFAULT_INSTANCE, "", fieldInfo);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    m3_2<ValueMap> parser = PARSER;
                    if (parser == null) {
                        synchronized (ValueMap.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new n1_2.c_2<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public boolean containsValues(String str) {
            Objects.requireNonNull(str);
            return internalGetValues().containsKey(str);
        }

        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public Value getValue(String str) {
            Objects.requireNonNull(str);
            Map<String, Value> map = internalGetValues();
            if (map.containsKey(str)) {
                return map.get(str);
            }
            throw new IllegalArgumentException();
        }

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

        @Override // health.records.HealthRecordTypes.ValueMapOrBuilder
        public Map<String, Value> getValuesMap() {
            return Collections.unmodifiableMap(internalGetValues());
        }
    }

    public interface ValueMapOrBuilder extends v2_2 {
        boolean containsValues(String str);

        Value getValue(String str);

        Value getValueOrDefault(String str, Value value);

        int getValuesCount();

        @Deprecated
        Map<String, Value> getValuesMapAlias();

        Map<String, Value> getValuesMap();
    }

    public static void registerAllExtensions(x0_2 registry) {
    }
}
