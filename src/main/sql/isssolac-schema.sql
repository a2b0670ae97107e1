-- Schema of the ISS SOLACES archive, as the entities of
-- esac.archive.isssolac.persistence.model map it.
-- Each serial column creates the sequence that the entity's
-- @SequenceGenerator names. It may be loaded again: what exists is kept.

CREATE SCHEMA IF NOT EXISTS isssolac;
CREATE SCHEMA IF NOT EXISTS ingestion;
CREATE SCHEMA IF NOT EXISTS controls;

CREATE TABLE IF NOT EXISTS isssolac.instrument (
    instrument_oid serial PRIMARY KEY,
    name varchar(100) UNIQUE
);

CREATE TABLE IF NOT EXISTS isssolac.observation (
    observation_oid serial PRIMARY KEY,
    timestamp timestamp,
    instrument_oid integer REFERENCES isssolac.instrument,
    observation_id varchar(50) UNIQUE,
    year integer,
    doy double precision,
    observation_level varchar(10),
    data_type varchar(20)
);

CREATE TABLE IF NOT EXISTS isssolac.file (
    file_oid serial PRIMARY KEY,
    observation_oid integer REFERENCES isssolac.observation,
    filename varchar(100),
    extension varchar(10),
    filesize bigint,
    filepath varchar(500),
    file_type varchar(20),
    ingestion_date timestamp,
    last_modified_date timestamp,
    UNIQUE (filename, extension)
);

CREATE TABLE IF NOT EXISTS isssolac.internal_file (
    internal_file_oid serial PRIMARY KEY,
    observation_oid integer REFERENCES isssolac.observation,
    full_filename varchar(110) UNIQUE,
    path varchar(200),
    internal_filesize bigint,
    ingestion_date timestamp,
    is_thumbnail smallint,
    is_postcard smallint
);

CREATE TABLE IF NOT EXISTS isssolac.observation_icon (
    observation_icon_oid serial PRIMARY KEY,
    observation_oid integer UNIQUE REFERENCES isssolac.observation,
    icon bytea
);

CREATE TABLE IF NOT EXISTS isssolac.observation_day (
    observation_day_oid serial PRIMARY KEY,
    day timestamp,
    observation_level varchar(10),
    UNIQUE (day, observation_level)
);

CREATE TABLE IF NOT EXISTS ingestion.artifact_type (
    artifact_type_oid serial PRIMARY KEY,
    instrument varchar(100) NOT NULL,
    type varchar(30),
    UNIQUE (instrument, type)
);

CREATE TABLE IF NOT EXISTS ingestion.file_status (
    status_oid serial PRIMARY KEY,
    status varchar(60) NOT NULL UNIQUE,
    description varchar(200) NOT NULL
);

CREATE TABLE IF NOT EXISTS ingestion.import_log (
    import_log_oid bigserial PRIMARY KEY,
    status_oid integer NOT NULL REFERENCES ingestion.file_status,
    artifact_type_oid integer NOT NULL REFERENCES ingestion.artifact_type,
    file_name varchar(100) NOT NULL,
    file_format varchar(60),
    file_size bigint,
    path_new varchar(100) NOT NULL,
    date_imported timestamp NOT NULL
);

CREATE TABLE IF NOT EXISTS ingestion.ingest_log (
    ingest_log_oid bigserial PRIMARY KEY,
    import_log_oid bigint NOT NULL REFERENCES ingestion.import_log,
    status_oid integer NOT NULL REFERENCES ingestion.file_status,
    date_ingested timestamp NOT NULL
);

CREATE TABLE IF NOT EXISTS ingestion.ingest_queue (
    ingest_queue_oid serial PRIMARY KEY,
    import_log_oid bigint NOT NULL REFERENCES ingestion.import_log,
    status_oid integer NOT NULL REFERENCES ingestion.file_status
);

CREATE TABLE IF NOT EXISTS controls.user (
    user_oid serial PRIMARY KEY,
    username varchar(100) NOT NULL UNIQUE,
    register_date timestamp
);

CREATE TABLE IF NOT EXISTS controls.stats_group (
    stats_group_oid serial PRIMARY KEY,
    stats_group varchar(50) NOT NULL
);

CREATE TABLE IF NOT EXISTS controls.origin (
    origin_oid serial PRIMARY KEY,
    name varchar(15),
    description varchar(70)
);

CREATE TABLE IF NOT EXISTS controls.data_retrieval_status (
    data_retrieval_status_oid serial PRIMARY KEY,
    name varchar(15),
    description varchar(70)
);

CREATE TABLE IF NOT EXISTS controls.access_log (
    access_log_oid serial PRIMARY KEY,
    stats_group_oid integer REFERENCES controls.stats_group,
    timestmp timestamp NOT NULL,
    internet_site varchar(100),
    environment varchar(100),
    dns_name varchar(100)
);

CREATE TABLE IF NOT EXISTS controls.query_log (
    query_log_oid serial PRIMARY KEY,
    user_oid integer REFERENCES controls.user,
    stats_group_oid integer REFERENCES controls.stats_group,
    timestmp timestamp NOT NULL,
    internet_site varchar(100),
    dns_name varchar(100)
);

CREATE TABLE IF NOT EXISTS controls.data_retrieval_log (
    data_retrieval_log_oid serial PRIMARY KEY,
    user_oid integer REFERENCES controls.user,
    data_retrieval_status_oid integer REFERENCES controls.data_retrieval_status,
    stats_group_oid integer REFERENCES controls.stats_group,
    origin_oid integer REFERENCES controls.origin,
    media varchar(10),
    totalsize numeric(8),
    start_time timestamp,
    end_time timestamp,
    reqid integer UNIQUE,
    internet_site varchar(100),
    size double precision,
    dns_name varchar(100),
    proprietary_status varchar(10)
);
