create table w_dbversion (subsystem varchar(8) not null primary key, cur_version integer not null);
