-- Coupling table demo (after 10-demo.sql): data file of each demo CDI (Modus 1 and 3) and its
-- measurements (Modus 2).
create table demo.cdi_file (id text primary key, file_name text not null);
insert into demo.cdi_file values ('CDI_DEMO_1','/data/CDI_DEMO_1.txt'),('CDI_DEMO_2','/data/CDI_DEMO_2.txt'),('CDI_DEMO_3','/data/CDI_DEMO_3.nc');
create table demo.measure (id text, depth numeric, temperature numeric);
insert into demo.measure values ('CDI_DEMO_1',0,12.5),('CDI_DEMO_1',10,11.8),('CDI_DEMO_2',0,12.1),('CDI_DEMO_3',0,13.0);
