-- jtest schema version 2
alter table jt_note add column author varchar(40);
